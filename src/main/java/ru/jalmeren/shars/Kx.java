/*
 * Derives game tuning values from the screen size and density stored by SharsActivity1 and from
 * image sizes, so they scale across displays.
 */
package ru.jalmeren.shars;

import android.os.Build;

/**
 * Вспомогательные константы
 */
public class Kx
    {
    /**
     * Режим эмулятора
     */
    public static boolean isEmulator()
        {
        return "google_sdk".equals(Build.PRODUCT) || "sdk".equals(Build.PRODUCT);
        }

    /**
     * Скорость выстрела
     */
    public static float getShotSpeed()
        {
        return (float) (4.01 * SharsActivity1.getWidth() / 240.0);
        }

    /**
     * Игровой поток. Предел шаров
     */
    public static int getKolBalls()
        {
        int area = SharsActivity1.getWidth() * SharsActivity1.getHeight();
        int areaBall = Images.getFromId(2).getWidth() * Images.getFromId(2).getHeight();
        // Integer math: a 480x800 screen and a 32x32 image give 384000/1024/4 = 93.
        return area / areaBall / 4;
        }

    /**
     * Поправочный коэфициент
     */
    public static float getYK()
        {
        return SharsActivity1.getDPI() / 120.0f;
        }

    /**
     * Скорость игрока
     */
    public static int getPlayerSpeed()
        {
        float yK = getYK();
        // A density of 240 gives 2, and anything below 120 dpi still moves 1 pixel per step.
        return yK < 1 ? 1 : (int)yK;
        }

    /**
     * Размер шрифта
     */
    public static int getTextSize()
        {
        return (int)(3 + 11 * (SharsActivity1.getWidth() / 239.9));
        }
    }
