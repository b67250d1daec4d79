// Stand-in for WorkManager's Operation.State.FAILURE.
package operation;

import viewstate.ViewState;

public class ErrorState extends ViewState {
    public final Throwable cause;

    public ErrorState(Throwable cause) {
        this.cause = cause;
    }
}
