/*
 * Carries out the confirming click of several dialogs, with the behaviour picked by the action
 * number fixed at construction: 0 abandons an audio recording, 1 deletes the files chosen in
 * MyFilesActivity, 2 leaves the preview, and any other value submits a star rating. owner and
 * payload are cast again in each case, so a caller must pair them with the action. Cases 0 and 2
 * need a BackPressHandler and its Dialog, case 1 a MyFilesActivity and a Dialog, and the rest a
 * RateDialog with a Context. BackPressHandler builds instances with its own mode as the action,
 * which is how its yes button reaches case 0 or 2.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;
import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.VariantHolder;

import com.airbnb.lottie.LottieAnimationView;
import app.util.AppUtils;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.io.File;
import java.util.concurrent.Executor;

import interstitial.AdManager;
import rating.RateDialog;
import rating.RateListener;
import review.ReviewClient;
import reviewinfo.ReviewResultReceiver;
import reviewinfo.ReviewToken;
import reviewinfo.ReviewTokenData;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.ResultListener;
import tasks.TaskSource;
import tasks.TaskThreads;

public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int action;

    public ActionClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (action) {
            case 0:
                BackPressHandler recordingBackHandler = (BackPressHandler) owner;
                Dialog dialog = (Dialog) payload;
                dialog.dismiss();
                // The handler's activity is cast to AudioRecordingActivity here, so action 0 only
                // works for a BackPressHandler built on the recording screen.
                AudioRecordingActivity audioRecordingActivity = (AudioRecordingActivity) recordingBackHandler.activity;
                audioRecordingActivity.isRecording = false;
                ((TextView) audioRecordingActivity.binding.hintText).setVisibility(View.VISIBLE);
                ((LottieAnimationView) audioRecordingActivity.binding.recordingAnimation).setVisibility(View.GONE);
                ((ImageView) audioRecordingActivity.binding.recordButton).setImageResource(R.mipmap.startrecording);
                // stop is wrapped so that an exception from it does not block the timer reset, the
                // file delete and finish below.
                try {
                    audioRecordingActivity.recorder.stop();
                } catch (Exception ignored) {
                }
                ((TextView) audioRecordingActivity.binding.timerText).setText("00:00:00");
                try {
                    // Removes the unfinished recording before the screen closes; an exception here
                    // is also ignored, so finish still runs.
                    audioRecordingActivity.outputFile.delete();
                } catch (Exception ignored) {
                }
                audioRecordingActivity.finish();
                return;

            case 1:
                MyFilesActivity myFilesActivity = (MyFilesActivity) owner;
                Dialog deleteDialog = (Dialog) payload;
                deleteDialog.dismiss();
                // Each entry of selectedPositions is an index into fileList; for example positions
                // [0, 2] over paths [a, b, c] delete a and c. The result of delete is not checked,
                // and the toast below appears either way.
                for (int position = 0; position < myFilesActivity.selectedPositions.size(); position++) {
                    new File((String) myFilesActivity.fileList.get(((Integer) myFilesActivity.selectedPositions.get(position)).intValue())).delete();
                }
                Toast.makeText(myFilesActivity.getApplicationContext(), "Deleted", 0).show();

                // Reopen the tab that was showing so the list refreshes
                int tab = AppUtils.myFilesTab;
                // Tab numbers are 1 for audio, 2 for video and 3 for recordings; any other value
                // returns without a click and leaves the list as it was.
                if (tab == 1) {
                    ((ImageView) myFilesActivity.binding.audioTab).performClick();
                    return;
                } else if (tab == 2) {
                    ((ImageView) myFilesActivity.binding.videoTab).performClick();
                    return;
                } else if (tab == 3) {
                    ((ImageView) myFilesActivity.binding.recordingsTab).performClick();
                    return;
                } else {
                    return;
                }

            case 2:
                BackPressHandler previewBackHandler = (BackPressHandler) owner;
                Dialog exitDialog = (Dialog) payload;
                exitDialog.dismiss();
                PreviewActivity previewActivity = (PreviewActivity) previewBackHandler.activity;
                AdManager adManager = previewActivity.interstitialAd;
                // The interstitial is shown only when one is held; the activity finishes right
                // after in both cases, and the FullScreenAdCallback is attached after show is
                // called.
                if (adManager != null) {
                    adManager.show(previewActivity);
                    previewActivity.interstitialAd.setCallback(new FullScreenAdCallback(2, previewActivity));
                }
                previewActivity.finish();
                return;

            default:
                RateDialog rateDialog = (RateDialog) owner;
                Context context = (Context) payload;
                float stars = rateDialog.rating;
                View closeButton = rateDialog.closeButton;
                // Anything under five stars, such as 4.5, closes the dialog and opens a mail
                // chooser addressed to account_email_id; exactly 5.0 goes on to the success view
                // and the review flow.
                if (stars < 5.0f) {
                    closeButton.performClick();
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + context.getResources().getString(R.string.account_email_id)));
                    context.startActivity(Intent.createChooser(intent, "Chooser Title"));
                    return;
                }
                rateDialog.successLayout.setVisibility(View.VISIBLE);
                rateDialog.ratingLayout.setVisibility(View.GONE);
                rateDialog.successButton.setVisibility(View.VISIBLE);
                rateDialog.submitButton.setVisibility(View.GONE);

                ReviewToken reviewToken = rateDialog.reviewInfo;
                // With a review token the in-app review flow starts; without one the store page
                // opens through variantHolder, or nothing opens if that is null too.
                if (reviewToken != null) {
                    ReviewClient reviewClient = rateDialog.reviewClient;
                    Activity activity = (Activity) context;
                    PendingTask task;
                    // A noOp token gets a task already completed with a null result, so no
                    // activity is launched and the listeners below are attached to a finished
                    // task.
                    if (((ReviewTokenData) reviewToken).noOp) {
                        task = new PendingTask();
                        task.setResult(null);
                    } else {
                        // Otherwise the wrapper activity is launched with the token's confirmation
                        // intent, the current system UI visibility flags and a
                        // ReviewResultReceiver on the client's handler, which is given taskSource
                        // to complete; task is that source's task.
                        Intent reviewIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        reviewIntent.putExtra("confirmation_intent", ((ReviewTokenData) reviewToken).confirmationIntent);
                        reviewIntent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());

                        TaskSource taskSource = new TaskSource();
                        reviewIntent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewClient.handler, taskSource));
                        activity.startActivity(reviewIntent);
                        task = taskSource.task;
                    }

                    try {
                        // RateListener modes 3, 4 and 5 serve as the complete, success and failure
                        // listeners. The success and failure entries are added straight to
                        // task.listeners with the main-thread executor, and notifyListeners is
                        // called after each add.
                        task.addCompleteListener(new RateListener(rateDialog, 3));

                        RateListener successListener = new RateListener(rateDialog, 4);
                        task.listeners.add(new ListenerEntry((Executor) TaskThreads.MAIN, (ResultListener) successListener));
                        task.notifyListeners();

                        RateListener failureListener = new RateListener(rateDialog, 5);
                        task.listeners.add(new ListenerEntry((Executor) TaskThreads.MAIN, (FailureListener) failureListener));
                        task.notifyListeners();
                    } catch (Exception ignored) {
                        // If attaching fails, rate_count in the app_rater preferences goes up by
                        // one from a default of 1, so the first failure stores 2.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_rater", 0);
                        sharedPreferences.edit().putInt("rate_count", sharedPreferences.getInt("rate_count", 1) + 1).apply();
                    }
                } else {
                    VariantHolder variantHolder = rateDialog.variantHolder;
                    if (variantHolder != null) {
                        variantHolder.openPlayStorePage();
                    }
                }
                // After a five-star submit the dialog is closed on every path, whether the review
                // flow, the store page or nothing ran.
                closeButton.performClick();
                return;
        }
    }
}
