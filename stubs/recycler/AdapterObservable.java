// Stand-in for AndroidX RecyclerView.AdapterDataObservable: the RecyclerView views showing an adapter.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterObservable {
    private final ArrayList<RecyclerView> observers = new ArrayList<>();

    public void registerObserver(RecyclerView view) {
        // A view already in the list is skipped here, unlike android.database.Observable, which
        // throws IllegalStateException for a duplicate.
        if (!observers.contains(view)) {
            observers.add(view);
        }
    }

    public void unregisterObserver(RecyclerView view) {
        observers.remove(view);
    }

    /** Every attached RecyclerView rebuilds its rows from the adapter. */
    public void notifyChanged() {
        for (RecyclerView view : new ArrayList<>(observers)) {
            view.rebuild();
        }
    }
}
