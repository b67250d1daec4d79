// Stand-in for AndroidX's RecyclerView: a scrolling column that holds one bound row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final ArrayList<ItemHolder> holders = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ItemAdapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        setFillViewport(true);
        super.addView(rows, -1, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // This column only scrolls vertically, so a horizontal manager just lays the rows side by side.
        rows.setOrientation(layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL
                ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(this);
        }
        this.adapter = adapter;
        holders.clear();
        rows.removeAllViews();
        if (adapter != null) {
            adapter.observable.registerObserver(this);
        }
        rebuild();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * Binds every position again: existing holders are rebound in order, new ones are made for extra
     * items and rows past the item count are removed.
     */
    public void rebuild() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            ItemHolder removed = holders.remove(holders.size() - 1);
            rows.removeView(removed.itemView);
        }
        // Unlike RecyclerView, which creates and binds holders only for rows on screen and
        // recycles them while scrolling, this binds every position on each rebuild, so every item
        // keeps a live view.
        for (int position = 0; position < count; position++) {
            ItemHolder holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                holder = adapter.onCreateViewHolder(this);
                holders.add(holder);
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params == null) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                rows.addView(holder.itemView, params);
            }
            adapter.onBindViewHolder(holder, position);
        }
        requestLayout();
        invalidate();
    }
}
