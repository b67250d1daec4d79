// Stand-in for AndroidX InputContentInfoCompat.InputContentInfoCompatImpl.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Uri getClipUri();

    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getContentUri();
}
