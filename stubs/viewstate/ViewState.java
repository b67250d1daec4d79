// Stand-in for WorkManager's Operation.State.
package viewstate;

public class ViewState {
}
