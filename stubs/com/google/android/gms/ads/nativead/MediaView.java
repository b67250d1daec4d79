// Stand-in for the Google Mobile Ads SDK's native MediaView: a frame that keeps its media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import l3.m2_2;

public class MediaView extends FrameLayout {
    public m2_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(m2_2 mediaContent) {
        this.mediaContent = mediaContent;
    }

    public m2_2 getMediaContent() {
        return mediaContent;
    }
}
