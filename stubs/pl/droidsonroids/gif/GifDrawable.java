// Stand-in for android-gif-drawable's GifDrawable: plays the GIF with android.graphics.Movie where the
// platform decodes it, else shows its first frame.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable {
    /**
     * The stub redraws every 20 ms, while the library waits each frame's own delay from the GIF.
     */
    private static final long FRAME_DELAY_MS = 20;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final Bitmap firstFrame;
    private final Movie movie;
    // 0 plays forever; n plays n times and then holds the last frame.
    private int loopCount;
    private long startTime = -1;
    private final Runnable nextFrame = this::invalidateSelf;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        }
        Movie decoded = null;
        try {
            decoded = Movie.decodeByteArray(data, 0, data.length);
            if (decoded != null && (decoded.width() <= 0 || decoded.height() <= 0)) {
                decoded = null;
            }
        } catch (Throwable ignored) {
            // Platforms without a GIF movie decoder fall back to the first frame below.
        }
        movie = decoded;
        // decodeResource applies the resource density, as the library does.
        firstFrame = BitmapFactory.decodeResource(res, id);
        if (movie == null && firstFrame == null) {
            throw new IOException("Cannot decode GIF resource " + id);
        }
    }

    /** Sets how many times the animation plays; 0 means forever. */
    public void setLoopCount(int loopCount) {
        // Until this is called the stub plays forever. The library starts from the loop count
        // stored in the GIF file.
        this.loopCount = loopCount;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        if (movie != null) {
            long now = SystemClock.uptimeMillis();
            if (startTime < 0) {
                startTime = now;
            }
            int duration = movie.duration();
            long elapsed = now - startTime;
            boolean running = duration > 0 && (loopCount <= 0 || elapsed < (long) duration * loopCount);
            int time = duration <= 0 ? 0 : running ? (int) (elapsed % duration) : duration;
            movie.setTime(time);
            int saved = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / (float) movie.width(), bounds.height() / (float) movie.height());
            movie.draw(canvas, 0, 0, paint);
            canvas.restoreToCount(saved);
            if (running && isVisible()) {
                unscheduleSelf(nextFrame);
                scheduleSelf(nextFrame, now + FRAME_DELAY_MS);
            }
        } else if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, bounds, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame != null ? firstFrame.getWidth() : movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame != null ? firstFrame.getHeight() : movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
