package rating;

import android.content.SharedPreferences;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.ResultListener;

/**
 * Listens to the in-app review flow started from the rate dialog. Mode 3 hears that the flow
 * finished, 4 that it succeeded, and 5 that it failed, which counts one more rating attempt.
 */
public final class RateListener implements CompleteListener, ResultListener, FailureListener {
    public final RateDialog rateDialog;
    public final int mode;

    public RateListener(RateDialog rateDialog, int mode) {
        this.rateDialog = rateDialog;
        this.mode = mode;
    }

    @Override
    public void onComplete(PendingTask task) {
        // The review flow has finished; nothing more to do.
    }

    @Override
    public void onResult(Object result) {
        // The review flow succeeded; nothing more to do.
    }

    @Override
    public void onFailure(Exception exception) {
        if (mode == 5) {
            // Same counter as ActionClickListener's catch: absent counts as 1, so it stores 2.
            SharedPreferences sharedPreferences = rateDialog.dialog.getContext().getSharedPreferences("app_rater", 0);
            sharedPreferences.edit().putInt("rate_count", sharedPreferences.getInt("rate_count", 1) + 1).apply();
        }
    }
}
