// Stand-in for Play services' App Set ID store (its context; the ID lives in shared preferences).
package appset;

import android.content.Context;

public class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }
}
