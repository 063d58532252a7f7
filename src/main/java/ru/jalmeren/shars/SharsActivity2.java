/*
 * Hosts a match. onStart creates a fresh surface and MainLoop and runs it every 30 ms after a 333
 * ms delay, with the screen kept on. Touches go to MainLoop, and once Pole.isGameOverEx is true a
 * later down and up close the activity. onStop cancels the loop and finishes, so leaving abandons
 * the match.
 */
package ru.jalmeren.shars;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import java.util.Timer;

public class SharsActivity2 extends Activity implements View.OnTouchListener
    {
    private MainLoop mainLoop;
    private Timer t;
    /**
     * Recorded only after isGameOverEx is true; needing both keeps the release of a touch begun
     * during play from closing the results at once.
     */
    private boolean downKey;
    private boolean upKey;

    @Override
    public void onStart()
        {
        super.onStart();
        downKey = false;
        upKey = false;
        //-----------------------------------
        SurfaceView surf = new SurfaceView(this);   //Реализуем класс SurfaceView.
        setContentView(surf);
        surf.setOnTouchListener(this);
        t = new Timer();
        mainLoop = new MainLoop(this, surf);
        t.scheduleAtFixedRate(mainLoop, 333, 30);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Сброс в onStop()
        }

    @Override
    public void onStop()
        {
        super.onStop();
        t.cancel();
        t.purge();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        finish();
        }

    @Override
    public boolean onTouch(View v, MotionEvent event)
        {
        mainLoop.onTouch(event);                //Отдадим касание экрану в mainLoop!

        if (Pole.isGameOverEx())
            {
            switch (event.getActionMasked())
                {
                case MotionEvent.ACTION_UP:
                    upKey = true;
                    break;
                case MotionEvent.ACTION_DOWN:
                    downKey = true;
                    break;
                }

            if (downKey && upKey) finish();
            }
        return true;
        }
    }
