/*
 * Receives MediaScannerConnection completion callbacks and does nothing with path or uri: kinds 0,
 * 1 and any other value all reach an empty branch.
 */
package app.noise;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;

    public ScanListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                break;
        }
    }
}
