/*
 * Throws away a finished recording: it resets the timer label, deletes the activity's output file,
 * hides the keyboard opened for the input field and closes the dialog.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public final class DiscardRecordingClickListener implements View.OnClickListener
{
    public final RecordButtonListener host;
    public final EditText input;
    public final Dialog dialog;

    public DiscardRecordingClickListener(RecordButtonListener host, EditText input, Dialog dialog)
    {
        this.host = host;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        AudioRecordingActivity activity = host.activity;
        ((TextView)activity.binding.timerText).setText("00:00:00");
        activity.outputFile.delete();
        ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.dismiss();
    }
}
