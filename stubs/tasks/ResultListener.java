// Stand-in for a task library's OnSuccessListener / ResultCallback.
package tasks;

public interface ResultListener {
    void onResult(Object result);
}
