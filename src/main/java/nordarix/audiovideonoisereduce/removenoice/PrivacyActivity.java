package nordarix.audiovideonoisereduce.removenoice;

import app.noise.ViewClickHandler;

import android.os.Bundle;

import base.ActivityRef;

/**
 * Shows the privacy policy text; its back button returns.
 */
public class PrivacyActivity extends ActivityRef {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.back_btn).setOnClickListener(new ViewClickHandler(2, this));
    }
}
