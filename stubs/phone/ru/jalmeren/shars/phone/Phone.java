// Stand-in for the phone: runs the app as a phone would, under Robolectric. It brings up the
// manifest's launcher activity, carries out the user's steps from -Dsteps in order, all
// separated by spaces, each one of: tap X Y, hold X Y SECONDS, key back|menu|search, wait SECONDS,
// and follows the activity stack. After each step it prints the screen on top and saves its
// latest frame as target/phone/NN.png. Started with: mvn test -Dtest=Phone -Dsteps="..."
// The tests drive the app through the same methods.
package ru.jalmeren.shars.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
public class Phone
    {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int step;

    @Test
    public void run() throws Exception
        {
        start();
        report("start");
        String[] w = System.getProperty("steps", "").trim().split("\\s+");
        for (int i = 0; i < w.length && !closed() && !w[i].isEmpty(); )
            {
            String verb = w[i];
            switch (verb)
                {
                case "tap":
                    tap(Float.parseFloat(w[i + 1]), Float.parseFloat(w[i + 2]));
                    verb += " " + w[i + 1] + " " + w[i + 2];
                    i += 3;
                    break;
                case "hold":
                    // Its frame is the last one drawn while the finger is still down.
                    touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[i + 1]), Float.parseFloat(w[i + 2]));
                    pass(Double.parseDouble(w[i + 3]));
                    report(verb + " " + w[i + 1] + " " + w[i + 2] + " " + w[i + 3]);
                    touch(MotionEvent.ACTION_UP, Float.parseFloat(w[i + 1]), Float.parseFloat(w[i + 2]));
                    i += 4;
                    continue;
                case "key":
                    key(w[i + 1]);
                    verb += " " + w[i + 1];
                    i += 2;
                    break;
                case "wait":
                    pass(Double.parseDouble(w[i + 1]));
                    verb += " " + w[i + 1];
                    i += 2;
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + verb);
                }
            // A moment for the screen to draw what the step brought.
            pass(0.5);
            report(verb);
            }
        close();
        }

    /**
     * Brings up the launcher activity that the manifest names.
     */
    public void start() throws Exception
        {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        main.setClassName(app, app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
        bringUp(main);
        }

    /**
     * Stops and destroys every activity left, as when the phone ends the app.
     */
    public void close()
        {
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        }

    public boolean closed()
        {
        return stack.isEmpty();
        }

    public Activity top()
        {
        return stack.peek().get();
        }

    public void tap(float x, float y) throws Exception
        {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        }

    public void touch(int action, float x, float y) throws Exception
        {
        follow();
        if (closed()) return;
        long now = SystemClock.uptimeMillis();
        // One pointer only: a DOWN while another finger is held starts a separate gesture, whereas
        // a real phone sends a second finger as ACTION_POINTER_DOWN in the same event stream.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        // The event goes straight to the content view, so Activity.dispatchTouchEvent and the
        // window's own handling are skipped, unlike a real phone, where every touch passes through
        // the activity first.
        content().dispatchTouchEvent(e);
        e.recycle();
        follow();
        }

    public void key(String name) throws Exception
        {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name.toUpperCase());
        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        follow();
        }

    /**
     * Lets the app run for a while in real time, following the activity stack.
     */
    public void pass(double seconds) throws Exception
        {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do
            {
            follow();
            Thread.sleep(20);
            }
        while (!closed() && System.nanoTime() < end);
        follow();
        }

    /**
     * The top screen's latest frame, or null while it has drawn none.
     */
    public Bitmap frame()
        {
        return ((DisplaySurface) Shadow.extract(content())).frame();
        }

    private void bringUp(Intent intent) throws ClassNotFoundException
        {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(c, intent).setup());
        }

    /**
     * Follows the activity stack: a started activity comes up on top, a finished one goes and the
     * one below starts again.
     */
    private void follow() throws ClassNotFoundException
        {
        shadowOf(Looper.getMainLooper()).idle();
        while (!closed())
            {
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next != null)
                {
                ActivityController<? extends Activity> below = stack.peek().pause();
                bringUp(next);
                below.stop();
                }
            else if (top().isFinishing())
                {
                stack.pop().pause().stop().destroy();
                if (closed()) System.out.println("phone: the app has closed");
                else stack.peek().restart().resume();
                }
            else return;
            }
        }

    private View content()
        {
        return ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0);
        }

    private void report(String verb) throws Exception
        {
        step++;
        if (closed())
            {
            System.out.println("phone: step " + step + " (" + verb + "): no screen, the app has closed");
            return;
            }
        File png = new File("target/phone", String.format("%02d.png", step));
        png.getParentFile().mkdirs();
        Bitmap frame = frame();
        if (frame != null)
            try (OutputStream out = new FileOutputStream(png))
                {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
        System.out.println("phone: step " + step + " (" + verb + "): " + top().getClass().getSimpleName() + " on top, "
                + (frame != null ? "frame " + png : "no frame drawn yet"));
        }
    }
