// Stand-in for the Google Mobile Ads SDK's native MediaView: a frame that keeps its media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.MediaContentWrapper;

public class MediaView extends FrameLayout {
    public MediaContentWrapper mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContentWrapper mediaContent) {
        // Only stores the content. The SDK's MediaView also shows it as an image or a video.
        this.mediaContent = mediaContent;
    }

    public MediaContentWrapper getMediaContent() {
        return mediaContent;
    }
}
