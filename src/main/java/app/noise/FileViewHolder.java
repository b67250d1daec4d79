/*
 * Holds the views of one saved-files row, looked up once when the holder is made, so
 * MyFilesAdapter's bind can set the name, type icon and check icon and attach click listeners
 * without repeating findViewById.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class FileViewHolder extends ItemHolder {
    /**
     * Shows the selected or unselected state and toggles selection when tapped.
     */
    public final ImageView checkIcon;
    public final LinearLayout fileTouchArea;
    public final TextView fileNameText;
    public final ImageView shareButton;
    public final ImageView tagIcon;

    public FileViewHolder(View view) {
        super(view);
        this.fileTouchArea = (LinearLayout) view.findViewById(R.id.file_touch);
        this.fileNameText = (TextView) view.findViewById(R.id.file_name);
        this.checkIcon = (ImageView) view.findViewById(R.id.check_file);
        this.shareButton = (ImageView) view.findViewById(R.id.share_btn);
        this.tagIcon = (ImageView) view.findViewById(R.id.tagicon);
    }
}
