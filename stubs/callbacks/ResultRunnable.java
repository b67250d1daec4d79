// Stand-in for a Play-services runnable that hands a result to its receiver on the handler's thread.
package callbacks;

import app.util.VariantHolder;
import receivers.ReceiverRef;

public class ResultRunnable implements Runnable {
    public final VariantHolder owner;
    public final ReceiverRef receiver;
    public final Object result;
    public final int kind;

    public ResultRunnable(VariantHolder owner, ReceiverRef receiver, Object result, int kind) {
        this.owner = owner;
        this.receiver = receiver;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
