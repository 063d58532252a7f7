// Stand-in for the phone's display. Robolectric's SurfaceView holder never hands out a canvas, so
// no screen of the app would ever draw or run a frame. This shadow gives each SurfaceView a canvas
// over one ARGB bitmap of the display's size and keeps the last posted frame for a reader.
package ru.jalmeren.shars.phone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.locks.ReentrantLock;

@Implements(SurfaceView.class)
public class DisplaySurface extends ShadowSurfaceView
    {
    private final Holder holder = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder()
        {
        return holder;
        }

    /**
     * A copy of the last posted frame, or null while nothing has been drawn.
     */
    public Bitmap frame()
        {
        holder.lock.lock();
        try
            {
            return holder.bitmap == null ? null : holder.bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
        finally
            {
            holder.lock.unlock();
            }
        }

    private class Holder extends FakeSurfaceHolder
        {
        // Held from lockCanvas to unlockCanvasAndPost, so a reader never sees a half-drawn frame.
        private final ReentrantLock lock = new ReentrantLock();
        private Bitmap bitmap;

        @Override
        public Canvas lockCanvas()
            {
            lock.lock();
            if (bitmap == null)
                {
                DisplayMetrics dm = realView.getResources().getDisplayMetrics();
                bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
                }
            // The same bitmap comes back every frame and posting only unlocks it, so whatever a
            // frame doesn't redraw keeps the previous frame; a real Surface's content is not
            // preserved between frames.
            return new Canvas(bitmap);
            }

        @Override
        public void unlockCanvasAndPost(Canvas canvas)
            {
            lock.unlock();
            }
        }
    }
