/*
 * Menu activity and holder of shared screen data. onCreate stores the display width, height and
 * density in static fields that other classes read, and starts loading an interstitial ad. onStart
 * loads the images once per process, builds two buttons and redraws the menu every 100 ms on a
 * Timer thread. Touches go to both buttons, and a release inside one stops the timer and opens
 * SharsActivity2 or SharsActivity3. Back shows the ad if it is ready and closes.
 */
package ru.jalmeren.shars;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class SharsActivity1 extends Activity implements View.OnTouchListener
    {
    /**
     * Static so any class can read them; they stay 0 until onCreate has run.
     */
    private static int dpi;
    private static int width;
    private static int height;
    private static int test;
    private Timer t;
    private Paint paint;
    private Bitmap title;
    private InputButton ibStart;
    private InputButton ibPoints;
    /**
     * Static, so it survives the activity being recreated and the images are loaded only once per
     * process.
     */
    private static boolean beRun = false;
    private SurfaceView surf;   //Surface с поверхностью рисования

    /**
     * Получения разрешения экрана дисплея устойство
     */
    public static int getWidth()
        {
        return width;
        }

    /**
     * Получения разрешения экрана дисплея устойство
     */
    public static int getHeight()
        {
        return height;
        }

    /**
     * Получения разрешения экрана DPI устойство
     */
    public static int getDPI()
        {
        return dpi;
        }

    private static final boolean AD_MOB_TEST_2 = false;             //Отладочный режим (тестовая реклама)
    private static final boolean AD_MOB_ENABLE_2 = true;             //Показывать рекламу
    private static final String AD_MOB_ID_2 = "ca-app-pub-0000000000000000/0000000000"; //Идентификатор поставщика кода клиента

    //------ Вторая реклама --------
    private InterstitialAd interstitialAd;

    public void adLoad2()
        {
        // Создание межстрочной рекламы и ее загрузка.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_MOB_ID_2);
        AdRequest adRequest2;
        // AD_MOB_TEST_2 picks a request restricted to a test device; otherwise a normal request is
        // built.
        if (AD_MOB_TEST_2)
            adRequest2 = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
        else
            adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        }

    /**
     * adLoad2 must have run first, since interstitialAd is created there.
     */
    public boolean adLoaded2()
        {
        // Проверка, загружена ли межстрочная реклама.
        return interstitialAd.isLoaded();
        }

    public void adShow2()
        {
        // Покажите реклама, если она загружена.
        if (adLoaded2()) interstitialAd.show();
        }


    /**
     * Установаим кнопочки на меню
     */
    private void setButtons()
        {
        // Each button is two thirds of the width and a quarter as tall, and x=w/4 centres it.
        // Example: 480x800 gives w=320, h=80, x=80, y=457, and the second button at y=557.
        int w = (int)(getWidth() / 1.5);
        int h = w / 4;
        int x = w / 2 - w / 4;
        int y = (int)((double)height / 1.75f);
        ibStart = new InputButton(x, y, w, h);
        ibStart.setBorderColor(Color.argb(255, 16, 60, 115));
        ibStart.setFillColor(Color.TRANSPARENT);
        ibStart.setFillPressColor(Color.argb(100, 255, 255, 0));
        ibStart.setBitmap(Images.getFromId(65));

        y = y + h + h / 4;
        ibPoints = new InputButton(x, y, w, h);
        ibPoints.setBorderColor(Color.argb(255, 16, 60, 115));
        ibPoints.setFillColor(Color.TRANSPARENT);
        ibPoints.setFillPressColor(Color.argb(100, 255, 255, 0));
        ibPoints.setBitmap(Images.getFromId(71));
        }

    @Override
    public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();           // Получим разрешение экрана и DPI
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dpi = dm.densityDpi;
        width = dm.widthPixels;
        height = dm.heightPixels;

        //---- Admob ----
        adLoad2();                                               //Загрузка рекаламы
        surf = new SurfaceView(this);   //Реализуем класс SurfaceView.
        setContentView(surf);
        }

    @Override
    public void onStart()
        {
        super.onStart();

        // Images must be loaded before getFromId is used here and in setButtons.
        if (!beRun)
            Images.loadAll(this, getWidth());     //Загрузим спрайты
        beRun = true;

        title = Images.getFromId(0);   //Титлы
        paint = new Paint();
        setButtons();
        //-----------------------------------
        TimerTask tTask = new TimerTask()
            {
            @Override
            public void run()
                {
                // Runs on the Timer thread; a null canvas while the surface is not ready skips the
                // frame.
                Canvas canvas = surf.getHolder().lockCanvas();
                if (canvas != null)
                    {
                    canvas.drawColor(Color.BLACK);  //Нарисуем фон
                    canvas.drawBitmap(title, 0, 0, paint);

                    ibStart.draw(canvas);
                    ibPoints.draw(canvas);

                    surf.getHolder().unlockCanvasAndPost(canvas);
                    }
                }
            }; //--- timer ---
        // A cancelled Timer cannot be reused, so each onStart creates a new one, which onStop
        // cancels.
        t = new Timer();
        t.scheduleAtFixedRate(tTask, 0, 100);
        surf.setOnTouchListener(this);
        }

    @Override
    public void onStop()
        {
        super.onStop();
        t.cancel();
        t.purge();
        }

    @Override
    public boolean onTouch(View v, MotionEvent event)
        {
        // Both buttons see every event so each keeps its own state; pressedUp is true only for the
        // event that released inside it.
        ibStart.newState(event);
        ibPoints.newState(event);

        if (ibStart.pressedUp())
            {
            // The menu timer stops before the next activity starts so it no longer draws to this
            // surface.
            t.cancel();
            t.purge();
            Intent i = new Intent(this, SharsActivity2.class);
            startActivity(i);
            }

        if (ibPoints.pressedUp())
            {
            t.cancel();
            t.purge();
            Intent i = new Intent(this, SharsActivity3.class);
            startActivity(i);
            }

        return true;
        }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
        {
        switch (keyCode)
            {
            case KeyEvent.KEYCODE_BACK:
                // The ad is shown only if loading finished; the activity closes either way.
                adShow2();
                finish(); return true;
            case KeyEvent.KEYCODE_MENU:
            // Menu and Search are consumed so they do nothing here.
            case KeyEvent.KEYCODE_SEARCH: return true;
            }
        return super.onKeyDown(keyCode, event);
        }

    }
