/*
 * Serves as mobile-ffmpeg's log callback, but apply does nothing with any message: level 0, 1 and
 * every other value reach an empty branch. NoiseRemoveTask registers it with levels 1 and 2.
 */
package app.noise;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

import app.events.EventCallback;
import app.tasks.TaskCallback;

public final class LogCallbackHandler implements LogCallback, TaskCallback, EventCallback {

    public final int level;

    public LogCallbackHandler(int level) {
        this.level = level;
    }

    @Override
    public final void apply(LogMessage logMessage) {
        switch (this.level) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
