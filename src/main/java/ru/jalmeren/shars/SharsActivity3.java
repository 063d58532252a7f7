/*
 * Shows a static screen: the title image dimmed, the bp image centred near the top and a back
 * button, redrawn every 100 ms on a Timer thread. A release inside the button, or onStop, cancels
 * the timer and finishes the activity. Screen size comes from the statics SharsActivity1 set, and
 * the images must already be loaded.
 */
package ru.jalmeren.shars;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class SharsActivity3 extends Activity implements View.OnTouchListener
    {
    private SurfaceView surf;   //Surface с поверхностью рисования
    private Timer timer;
    private Bitmap title;
    private Bitmap bp;
    private Paint paint;
    private InputButton ibBack;

    private void setButtons()
        {
        int w = (int)(SharsActivity1.getWidth() / 1.5);
        int h = w / 4;
        // Same geometry as the lower menu button in SharsActivity1, so the back button sits where
        // that one was; a 480x800 screen gives a 320x80 button at 80,557.
        int x = w / 2 - w / 4;
        int y = (int)((double)SharsActivity1.getHeight() / 1.75f);
        y = y + h + h / 4;
        ibBack = new InputButton(x, y, w, h);
        ibBack.setBorderColor(Color.argb(255, 16, 60, 115));
        ibBack.setFillColor(Color.TRANSPARENT);
        ibBack.setFillPressColor(Color.argb(100, 255, 255, 0));
        ibBack.setBitmap(Images.getFromId(72));
        }

    @Override
    public void onStart()
        {
        super.onStart();

        title = Images.getFromId(0);    //Титлы
        bp = Images.getFromId(73);

        //-----------------------------------
        surf = new SurfaceView(this);   //Реализуем класс SurfaceView.
        setContentView(surf);
        paint = new Paint();
        setButtons();
        //-----------------------------------
        TimerTask tTask = new TimerTask()
            {
            @Override
            public void run()
                {
                Canvas canvas = surf.getHolder().lockCanvas();
                if (canvas != null)
                    {
                    canvas.drawColor(Color.BLACK);
                    // The paint's alpha applies to bitmaps, so alpha 120 dims the title over
                    // black; setting RED next restores full alpha for bp.
                    paint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawBitmap(title, 0, 0, paint);
                    paint.setColor(Color.RED);
                    int x = (SharsActivity1.getWidth() - bp.getWidth()) / 2;
                    // Integer division comes first: a height of 800 gives 2*5=10, and any height
                    // under 320 gives 0.
                    int y = (SharsActivity1.getHeight() / 320) * 5;

                    canvas.drawBitmap(bp, x, y, paint);
                    ibBack.draw(canvas);

                    surf.getHolder().unlockCanvasAndPost(canvas);
                    }
                }
            }; //--- timer ---
        timer = new Timer();
        timer.scheduleAtFixedRate(tTask, 0, 100);
        surf.setOnTouchListener(this);
        }

    @Override
    public boolean onTouch(View v, MotionEvent event)
        {
        ibBack.newState(event);
        if (ibBack.pressedUp())
            {
            timer.cancel();
            timer.purge();
            finish();
            }

        return true;
        }

    @Override
    public void onStop()
        {
        super.onStop();
        // Cancel has no effect on a timer already cancelled by a back press.
        timer.cancel();
        timer.purge();
        finish();
        }
    }
