// Stand-in for an ads-SDK URL opener (nothing is opened here).
package storage;

import android.content.Context;

public class Storage {
    public static void open(Context context, String source, String url) {
    }
}
