package app.noise;

import backpress.BackCallback;

/**
 * Holds mode and an activity that click handlers cast to a concrete screen.
 */
public final class BackPressHandler extends BackCallback {
    public final int mode;
    public final Object activity;

    public BackPressHandler(Object activity, boolean enabled, int mode) {
        super(enabled);
        this.mode = mode;
        this.activity = activity;
    }
}
