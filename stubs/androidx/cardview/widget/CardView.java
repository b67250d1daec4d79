// Stand-in for AndroidX's CardView (only the members this app calls).
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect mContentPadding = new Rect();
    public final Rect mShadowBounds = new Rect();

    public CardView(Context context) {
        super(context);
    }

    /**
     * Card attributes (radius, elevation, content padding) are ignored here; CardView applies
     * them.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stands for the compiler's accessor behind CardView.super.setPadding in the card view delegate.
    public static void superSetPadding(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
