// Stand-in for AppCompat's text view helper font callback (only the members this app calls).
package j;

import android.graphics.Typeface;

public class b_2 {
    public void l(Typeface typeface) {
    }
}
