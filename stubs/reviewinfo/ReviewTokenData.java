// Stand-in for Play Core's ReviewInfo implementation: its confirmation intent and no-op flag.
package reviewinfo;

import android.app.PendingIntent;

public class ReviewTokenData extends ReviewToken {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewTokenData(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
