// Stand-in for WorkManager's Operation.State.SUCCESS.
package operation;

import viewstate.ViewState;

public class ReadyState extends ViewState {
}
