/*
 * Runs one of several small jobs chosen by kind, with target and arg cast to types that depend on
 * it. Kind 0 focuses an EditText of a RecordButtonListener and asks for the keyboard. Kind 1
 * dismisses a dialog and shows MyFilesActivity's list or its empty state. Kind 2 runs a task for a
 * SerialExecutor and then schedules the next, and kind 3 hands a Typeface to a font callback. Any
 * other kind logs a fragment strict-mode violation and throws it.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Dialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppLocalesStorageHelper.SerialExecutor;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public final class UiUpdateRunnable implements Runnable
{
    /**
     * kind decides how target and arg are cast; a wrong pairing surfaces only as a
     * ClassCastException when run() executes.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public UiUpdateRunnable(Object target, int kind, Object arg)
    {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        default:
        {
            String s = (String) target;
            Violation violation = (Violation) arg;

            Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + s, violation);
            // The Violation itself is thrown, so the exception escapes run() after logging.
            throw violation;
        }

        case 0:
        {
            RecordButtonListener host = (RecordButtonListener) target;
            EditText input = (EditText) arg;
            input.requestFocus();
            ((InputMethodManager) host.activity.getSystemService("input_method")).toggleSoftInput(2, 0);
            // Moves the cursor after the last character, so typing appends to the existing text.
            input.setSelection(input.getText().length());
            break;
        }

        case 1:
            MyFilesActivity activity = (MyFilesActivity) target;
            Dialog dialog = (Dialog) arg;
            // Dismissed first, so the dialog closes whether the list turns out empty or not.
            dialog.dismiss();
            if (!activity.fileList.isEmpty())
            {
                ((RecyclerView) activity.binding.recyclerView).setVisibility(0);
                ((LinearLayout) activity.binding.emptyLayout).setVisibility(8);
                ((ImageView) activity.binding.selectionActionBtn).setVisibility(8);
                ((ImageView) activity.binding.selectAllBtn).setVisibility(0);
                // A new adapter is built on every run over the current fileList, replacing the
                // previous one.
                activity.adapter = new MyFilesAdapter(activity, activity.fileList);
                ((RecyclerView) activity.binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) activity.binding.recyclerView).setAdapter(activity.adapter);
            } else
            {
                ((RecyclerView) activity.binding.recyclerView).setVisibility(8);
                ((LinearLayout) activity.binding.emptyLayout).setVisibility(0);
                // Tabs 1, 2 and 3 pick the audio, video or recording empty message; any other
                // value leaves emptyImage and emptyText as they were.
                if (AppUtils.myFilesTab == 1)
                {
                    ((ImageView) activity.binding.emptyImage).setImageResource(R.mipmap.no_audio);
                    ((TextView) activity.binding.emptyText).setText("No Audio Found");
                } else
                if (AppUtils.myFilesTab == 2)
                {
                    ((ImageView) activity.binding.emptyImage).setImageResource(R.mipmap.no_video);
                    ((TextView) activity.binding.emptyText).setText("No Video Found");
                } else
                if (AppUtils.myFilesTab == 3)
                {
                    ((ImageView) activity.binding.emptyImage).setImageResource(R.mipmap.no_recording);
                    ((TextView) activity.binding.emptyText).setText("No Recording Found");
                }
                ((ImageView) activity.binding.selectAllBtn).setVisibility(8);
                ((ImageView) activity.binding.selectionActionBtn).setVisibility(8);
            }
            break;

        case 2:
        {
            SerialExecutor guard = (SerialExecutor) target;
            Runnable runnable = (Runnable) arg;
            // finally runs guard.scheduleNext() even if the runnable throws. The exception still
            // propagates afterwards.
            try
            {
                runnable.run();
            }
            finally
            {
                guard.scheduleNext();
            }
            break;
        }

        case 3:
        {
            ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) arg);
            break;
        }

    }
    }
}
