/*
 * Handles the clicks on the saved-files screen, with the index picking the action: 0 goes back, 1
 * to 3 switch tabs, 4 asks to confirm a delete, and any other value toggles select-all. A tab
 * switch records its number in AppUtils.myFilesTab and reloads the list from a folder built from
 * the first external media directory and the folder_name string. Deleting and select-all work on
 * the activity's selectedPositions, fileList and binding, so they assume the list has been loaded
 * by a tab switch first.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import java.util.ArrayList;

public final class MyFilesClickListener implements View.OnClickListener {
    public final int index;
    public final MyFilesActivity activity;
    public MyFilesClickListener(MyFilesActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MyFilesActivity myFilesActivity = this.activity;
                // Back goes through the activity's back dispatcher rather than finish(), so
                // whatever is registered there decides what back does.
                myFilesActivity.getBackDispatcher().onBackPressed();
                return;
            case 1:
                // Each tab case sets all three icons, so only the chosen tab shows pressed. It
                // then records the tab number in AppUtils.myFilesTab before loading.
                MyFilesActivity myFilesActivity2 = this.activity;
                ((ImageView) myFilesActivity2.binding.videoTab).setImageResource(R.mipmap.tab1_unpress);
                ((ImageView) myFilesActivity2.binding.audioTab).setImageResource(R.mipmap.tab2_press);
                ((ImageView) myFilesActivity2.binding.recordingsTab).setImageResource(R.mipmap.tab3_unpress);
                // The stored tab number equals this listener's index, so audio is 1, video 2 and
                // recordings 3, even though the video tab uses the tab1 icons.
                AppUtils.myFilesTab = 1;
                // The path is the first external media directory, then the folder_name string,
                // then a fixed subfolder, joined with "/"; only element 0 of getExternalMediaDirs
                // is used.
                myFilesActivity2.loadFiles(myFilesActivity2.getExternalMediaDirs()[0] + "/" + myFilesActivity2.getResources().getString(R.string.folder_name) + "/AI Background Noise Reducer Audio");
                return;
            case 2:
                MyFilesActivity myFilesActivity3 = this.activity;
                ((ImageView) myFilesActivity3.binding.videoTab).setImageResource(R.mipmap.tab1_press);
                ((ImageView) myFilesActivity3.binding.audioTab).setImageResource(R.mipmap.tab2_unpress);
                ((ImageView) myFilesActivity3.binding.recordingsTab).setImageResource(R.mipmap.tab3_unpress);
                // Index 2 is the video tab, which lights the tab1 icon while storing 2.
                AppUtils.myFilesTab = 2;
                myFilesActivity3.loadFiles(myFilesActivity3.getExternalMediaDirs()[0] + "/" + myFilesActivity3.getResources().getString(R.string.folder_name) + "/AI Background Noise Reducer Video");
                return;
            case 3:
                MyFilesActivity myFilesActivity4 = this.activity;
                ((ImageView) myFilesActivity4.binding.videoTab).setImageResource(R.mipmap.tab1_unpress);
                ((ImageView) myFilesActivity4.binding.audioTab).setImageResource(R.mipmap.tab2_unpress);
                ((ImageView) myFilesActivity4.binding.recordingsTab).setImageResource(R.mipmap.tab3_press);
                AppUtils.myFilesTab = 3;
                // Recordings load from their own subfolder, separate from the processed audio and
                // video folders.
                myFilesActivity4.loadFiles(myFilesActivity4.getExternalMediaDirs()[0] + "/" + myFilesActivity4.getResources().getString(R.string.folder_name) + "/AI Audio Recorder");
                return;
            case 4:
                MyFilesActivity myFilesActivity5 = this.activity;
                // The confirmation dialog is built fresh on each click, so nothing from an earlier
                // dialog is reused.
                Dialog dialog = new Dialog(myFilesActivity5, R.style.WideDialog);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(80);
                dialog.setContentView(R.layout.dialog_confirmation);
                ((TextView) dialog.findViewById(R.id.header_txt)).setText("Delete");
                ((TextView) dialog.findViewById(R.id.info_text)).setText("Do you want to delete\nselected files?");
                ((ImageView) dialog.findViewById(R.id.no_btn)).setOnClickListener(new DialogDismissListener(dialog, 2));
                ((ImageView) dialog.findViewById(R.id.yes_btn)).setOnClickListener(new ActionClickListener(myFilesActivity5, 1, dialog));
                ((ImageView) dialog.findViewById(R.id.close_btn)).setOnClickListener(new DialogDismissListener(dialog, 3));
                // Yes hands the dialog to ActionClickListener with index 1, while No and Close use
                // DialogDismissListener with indices 2 and 3, so the delete itself is done there,
                // not here.
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // A dim amount of 0.98 on the 0 to 1 scale darkens almost all of the screen behind
                // the dialog.
                attributes.dimAmount = 0.98f;
                dialog.getWindow().setAttributes(attributes);
                dialog.show();
                return;
            default:
                MyFilesActivity myFilesActivity6 = this.activity;
                // Select-all toggles on size alone: with 3 files and 2 selected, 2 differs from 3,
                // so all are selected as [0, 1, 2]; with 3 of 3 selected, the selection is
                // cleared; an empty list gives 0 equal to 0 and takes the clearing branch.
                if (myFilesActivity6.selectedPositions.size() == myFilesActivity6.fileList.size()) {
                    // A new list replaces the old one rather than clearing it, so any other
                    // reference to the old selection keeps its contents.
                    myFilesActivity6.selectedPositions = new ArrayList<>();
                    ((ImageView) myFilesActivity6.binding.selectAllBtn).setImageResource(R.drawable.unselect_all_btn);
                    ((ImageView) myFilesActivity6.binding.selectionActionBtn).setVisibility(8);
                } else {
                    // The selection is rebuilt as every position from 0 to size minus 1 in order,
                    // which also drops any stale positions.
                    myFilesActivity6.selectedPositions = new ArrayList<>();
                    for (int i = 0; i < myFilesActivity6.fileList.size(); i++) {
                        myFilesActivity6.selectedPositions.add(Integer.valueOf(i));
                    }
                    ((ImageView) myFilesActivity6.binding.selectionActionBtn).setVisibility(0);
                    ((ImageView) myFilesActivity6.binding.selectAllBtn).setImageResource(R.drawable.selectall_btn);
                }
                ((RecyclerView) myFilesActivity6.binding.recyclerView).getAdapter().observable.notifyChanged();
                // The adapter is notified of a full change in both branches, so every row redraws
                // its selection state.
                return;
        }
    }
}
