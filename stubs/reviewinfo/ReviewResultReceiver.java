// Stand-in for Play Core's review flow result receiver: completes the task when the flow reports back.
package reviewinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskSource;

public class ReviewResultReceiver extends ResultReceiver {
    public final TaskSource taskSource;

    public ReviewResultReceiver(Handler handler, TaskSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.setResult(null);
    }
}
