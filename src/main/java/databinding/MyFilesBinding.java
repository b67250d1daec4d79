/*
 * Holds the views of the My Files layout, each found by id under root when the binding is
 * constructed. The fields are final, so a binding always points at the views of the root it was
 * built from, and a fresh inflation needs a new binding.
 */
package databinding;

import nordarix.audiovideonoisereduce.removenoice.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_my_files.
 */
public final class MyFilesBinding {
    public final View root;
    public final ImageView backButton;
    public final ImageView audioTab;
    public final ImageView videoTab;
    public final ImageView recordingsTab;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final ImageView selectAllBtn;
    public final ImageView selectionActionBtn;

    /**
     * Each lookup searches the whole subtree under root. An id not found there yields null, and
     * the failure shows only when that field is first used.
     */
    public MyFilesBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_btn);
        audioTab = root.findViewById(R.id.audio_tab);
        videoTab = root.findViewById(R.id.video_tab);
        recordingsTab = root.findViewById(R.id.recordings_tab);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyLayout = root.findViewById(R.id.empty_layout);
        emptyImage = root.findViewById(R.id.empty_image);
        emptyText = root.findViewById(R.id.empty_text);
        selectAllBtn = root.findViewById(R.id.select_all_btn);
        selectionActionBtn = root.findViewById(R.id.selection_action_btn);
    }
}
