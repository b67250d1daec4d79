/*
 * Pairs a MainActivity with an integer index, both set once in the constructor, as an
 * ActivityCallback implementation.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MainActivity;

import app.util.ActivityCallback;

public final class ActivityTaskListener implements ActivityCallback {
    public final int index;
    public final MainActivity activity;
    public ActivityTaskListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
