/*
 * Draws the background and the score and time line, and owns the match clock and game-over state.
 * The background bitmap, gameOver and backCounter are static, so the constructor resets them for
 * each match and the static getters serve other classes. drawStat must be called each frame, since
 * it both draws and advances the clock.
 */
package ru.jalmeren.shars;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Класс игрового поля
 */
public class Pole
    {
    private static Bitmap bitmap;   //Фон
    private int tSize;              //Размер шрифта
    private int width;
    private static boolean gameOver;
    private int timeGame;           //Длительность поединка
    private static int backCounter;
    private Paint paint;
    private long sec;               // Текущая секунда
    private long predSec;           // Номер секунды в прошлый раз

    Pole()
        {
        bitmap = Images.getFromId(1);
        paint = new Paint();
        tSize = Kx.getTextSize();
        // Match length in seconds, counted down in drawStat.
        timeGame = 200;
        sec = 0;
        predSec = -1;
        gameOver = false;
        backCounter = 40;
        }

    public static int getHeight()
        {
        return bitmap.getHeight();
        }

    public static int getWidth()
        {
        return bitmap.getWidth();
        }

    public static boolean isGameOver()
        {
        return gameOver;
        }

    public static boolean isGameOverEx()
        {
        return backCounter > 0 ? false : gameOver;
        }


    public void draw(Canvas canvas)
        {
        canvas.drawBitmap(bitmap, 0, 0, paint);
        }

    /**
     * Рисуем статистику
     */
    public void drawStat(Canvas canvas)
        {
        paint.setTextSize(tSize);

        int x;

        // Example: width 480 and tSize 25 put the left score at 240-120-50-12=58, the right score
        // at 385 and the time at 190, all on baseline tSize.
        x = getWidth() / 2 - getWidth() / 4 - tSize * 2 - tSize / 2;
        paint.setColor(Color.argb(255, 0, 255, 100));
        canvas.drawText(Integer.toString(Game.getPointsP1()), x, tSize, paint);

        x = getWidth() / 2 + getWidth() / 4 + tSize;
        paint.setColor(Color.RED);
        canvas.drawText(Integer.toString(Game.getPointsP2()), x, tSize, paint);

        x = getWidth() / 2 - tSize * 2;
        paint.setColor(Color.YELLOW);
        canvas.drawText("Time=" + Integer.toString(timeGame), x, tSize, paint);

        if (predSec != sec)
            {
            // predSec starts at -1 and sec at 0, so the first two second changes only set predSec
            // and the countdown begins on the third. The clock advances only while drawStat runs.
            if (timeGame > 0 && predSec > 0) timeGame--;
            predSec = sec;      //Запомним время прошлое
            if (timeGame == 0) gameOver = true;
            }
        sec = System.currentTimeMillis() / 1000;

        if (gameOver)
            {
            // Counts frames after game over; isGameOverEx turns true only once this reaches 0.
            if (backCounter > 0) backCounter--;
            Bitmap bm;
            x = getWidth() / 2 - Images.getFromId(68).getWidth() / 2;
            int y = Input.getTop() / 2 - Images.getFromId(68).getHeight() / 2;
            if (Game.getPointsP1() > Game.getPointsP2())
                bm = Images.getFromId(68);          //You Win
            else
                if (Game.getPointsP1() < Game.getPointsP2())
                    bm = Images.getFromId(69);      //CPU Win
            else
                bm = Images.getFromId(70);          //Draw
            canvas.drawBitmap(bm, x, y, paint);
            }
        }
    }
