// Stand-in for a Play-services runnable that hands a status code to its receiver on the handler's thread.
package events;

import app.util.VariantHolder;
import receivers.ReceiverRef;

public class EventRunnable implements Runnable {
    public final VariantHolder owner;
    public final ReceiverRef receiver;
    public final int code;
    public final int kind;

    public EventRunnable(VariantHolder owner, ReceiverRef receiver, int code, int kind) {
        this.owner = owner;
        this.receiver = receiver;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
