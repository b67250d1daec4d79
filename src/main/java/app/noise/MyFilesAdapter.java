/*
 * Feeds a list of saved file paths to a RecyclerView on MyFilesActivity, showing each file's name,
 * a type icon picked from AppUtils.myFilesTab and a check icon that reflects the activity's
 * selectedPositions. Each bind also refreshes the activity's selection action button and
 * select-all image, and attaches three FileActionListener instances for open, share and selection
 * toggle. Selection state is owned by the activity; the adapter only reads it here and the
 * listeners change it.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class MyFilesAdapter extends ItemAdapter {
    public final MyFilesActivity activity;
    /**
     * Path strings; the reference is stored as given, so changes the activity makes to this list
     * show up on the next count or bind.
     */
    public final ArrayList files;

    public MyFilesAdapter(MyFilesActivity myFilesActivity, ArrayList arrayList) {
        this.activity = myFilesActivity;
        this.files = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        int checkRes;
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        ArrayList arrayList = this.files;
        // Only the last path segment is shown, so /x/out/a.mp3 displays as a.mp3.
        String name = new File((String) arrayList.get(position)).getName();
        fileViewHolder.fileNameText.setText(name);
        // For a tab outside 1–3 the icon is not set, so a reused holder keeps its earlier icon.
        if (AppUtils.myFilesTab == 1) {
            fileViewHolder.tagIcon.setImageResource(R.mipmap.audio_icn);
        } else if (AppUtils.myFilesTab == 2) {
            fileViewHolder.tagIcon.setImageResource(R.mipmap.video_icn);
        } else if (AppUtils.myFilesTab == 3) {
            fileViewHolder.tagIcon.setImageResource(R.mipmap.audio_recording_icn);
        }
        MyFilesActivity myFilesActivity = this.activity;
        // The selection action button is reset on every bind: visible (0) while anything is
        // selected, gone (8) otherwise.
        if (!myFilesActivity.selectedPositions.isEmpty()) {
            ((ImageView) myFilesActivity.binding.selectionActionBtn).setVisibility(0);
            if (myFilesActivity.selectedPositions.contains(Integer.valueOf(position))) {
                checkRes = R.mipmap.selected;
            } else {
                checkRes = R.mipmap.unselected;
            }
        } else {
            ((ImageView) myFilesActivity.binding.selectionActionBtn).setVisibility(8);
            checkRes = R.mipmap.unselected;
        }
        ImageView imageView = fileViewHolder.checkIcon;
        imageView.setImageResource(checkRes);
        // Compares counts only: with 3 files and positions 0, 1 and 2 selected the select-all
        // image shows, and an empty list with nothing selected also gives 0 equal to 0.
        if (myFilesActivity.selectedPositions.size() == arrayList.size()) {
            ((ImageView) myFilesActivity.binding.selectAllBtn).setImageResource(R.drawable.selectall_btn);
        } else {
            ((ImageView) myFilesActivity.binding.selectAllBtn).setImageResource(R.drawable.unselect_all_btn);
        }
        // New listeners on each bind capture this row's position; the action numbers match
        // FileActionListener's switch: 0 open, 1 share, 2 toggle selection.
        FileActionListener fileActionHandler = new FileActionListener(this, position, 0);
        fileViewHolder.fileTouchArea.setOnClickListener(fileActionHandler);
        FileActionListener fileActionHandler2 = new FileActionListener(this, position, 1);
        fileViewHolder.shareButton.setOnClickListener(fileActionHandler2);
        FileActionListener fileActionHandler3 = new FileActionListener(this, position, 2);
        imageView.setOnClickListener(fileActionHandler3);
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView while still
        // applying the parent's layout parameters.
        return new FileViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_myfiles, recyclerView, false));
    }
}
