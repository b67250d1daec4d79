// Stand-in for AndroidX RecyclerView.Adapter: makes and binds one holder per item.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter {
    /** Tells the attached RecyclerView views to rebind every row. */
    public final AdapterObservable observable = new AdapterObservable();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract ItemHolder onCreateViewHolder(RecyclerView recyclerView);
}
