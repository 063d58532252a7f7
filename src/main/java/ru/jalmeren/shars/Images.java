package ru.jalmeren.shars;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс для загрузких всех изображений в список изображений
 * После загрузки с помощью индефикаторов ко всем изображениям
 * можно обратничься как к массиву по id=номер в списке от 0
 *
 * Загружает все маштабируя под screenWidth
 */
public class Images {

    /**
     * An id is the position in this list, so adding, removing or reordering loads shifts every id
     * used elsewhere, e.g. 51, 66 and 67.
     */
    private static List<Bitmap> bmps = new ArrayList<Bitmap>();
    private static Activity activity;
    private static int width;

    private static int xOffset;
    public static int getXOffset() { return xOffset; }

    public static Bitmap getFromId(int id) {
        return bmps.get(id);
    }

    /** Загружает и возвращает маштабируемый битмап в соответствии ширине экрана
     * @param mX коэфициэнт маштабирования x от ширины
     * @param mY коэфициэнт маштабирования y от ширины
     * @param resID id ресурса который нужно загрузить
     * @return битмап
     */
    private static Bitmap load(double mX, double mY, int resID) {
        Bitmap mBmp = BitmapFactory.decodeResource(activity.getResources(), resID);
        // Both sizes are fractions of screen width. Example: width 1080 with 0.11 × 0.176 gives
        // 118 × 190 px.
        return Bitmap.createScaledBitmap(mBmp, (int)(width * mX), (int)(width * mY), true);
    }

    /**
     * Загружает все картики указанной ширины, расставляя их по порядку и индексам в списке
     * @param mainActivity основное активити для доступа к методам чтения ресурсов
     * @param screenWidth ширина экрана в пикселях
     */
    public static void loadAll(Activity mainActivity, int screenWidth) {
        // ширина экрана
        activity = mainActivity;
        width = screenWidth;
        // Cleared so reloading starts ids at 0 again instead of appending.
        bmps.clear();

        // заголовок
        bmps.add(load(1, 2, R.drawable.title));
        // фон стены
        bmps.add(load(1, 1.5, R.drawable.fonwall));

        // Установим масштаб дальнейшей загрузки так, чтобы шарик шириной 0.11 экрана
        // был на экране не меньше 0.264 дюйма
        double mK = 1;
        if(0.11 * width / SharsActivity1.getDPI()<0.264) {
            // Example: width 480, dpi 240 gives 0.22 in, below 0.264, so mK = 63.36 / 52.8 = 1.2
            // and a ball is about 63 px.
            mK = 0.264 * SharsActivity1.getDPI() / (0.11 * width);
        }

        // стандартных шарики
        double mX = 0.11 * mK;
        // Balls are 1.6 times taller than wide.
        double mY = 0.11 * 1.6 * mK;
        bmps.add(load(mX, mY, R.drawable.ball1));
        bmps.add(load(mX, mY, R.drawable.ball2));
        bmps.add(load(mX, mY, R.drawable.ball3));
        bmps.add(load(mX, mY, R.drawable.ball4));
        bmps.add(load(mX, mY, R.drawable.ball5));

        // шарик плохое настроение
        mX = 0.15 * mK;
        mY = 0.15 * mK;
        bmps.add(load(mX, mY, R.drawable.ball6));

        // анимация дьявола
        mX = 0.15 * mK;
        mY = 0.207 * mK;
        bmps.add(load(mX, mY, R.drawable.devil01));
        bmps.add(load(mX, mY, R.drawable.devil02));
        bmps.add(load(mX, mY, R.drawable.devil03));
        bmps.add(load(mX, mY, R.drawable.devil04));
        bmps.add(load(mX, mY, R.drawable.devil05));
        bmps.add(load(mX, mY, R.drawable.devil06));

        // анимация ангелка
        mX = 0.15 * mK;
        mY = 0.15 * mK;
        bmps.add(load(mX, mY, R.drawable.angel01));
        bmps.add(load(mX, mY, R.drawable.angel02));
        bmps.add(load(mX, mY, R.drawable.angel03));
        bmps.add(load(mX, mY, R.drawable.angel04));

        // анимация пятерки
        mX = 0.1 * mK;
        mY = 0.1 * mK;
        bmps.add(load(mX, mY, R.drawable.five01));
        bmps.add(load(mX, mY, R.drawable.five02));
        bmps.add(load(mX, mY, R.drawable.five03));
        bmps.add(load(mX, mY, R.drawable.five04));
        bmps.add(load(mX, mY, R.drawable.five05));
        bmps.add(load(mX, mY, R.drawable.five06));
        bmps.add(load(mX, mY, R.drawable.five07));
        bmps.add(load(mX, mY, R.drawable.five08));
        bmps.add(load(mX, mY, R.drawable.five09));
        bmps.add(load(mX, mY, R.drawable.five10));

        // анимация A1
        mX = 0.1 * mK;
        mY = 0.1 * mK;
        bmps.add(load(mX, mY, R.drawable.a1ball01));
        bmps.add(load(mX, mY, R.drawable.a1ball02));
        bmps.add(load(mX, mY, R.drawable.a1ball03));
        bmps.add(load(mX, mY, R.drawable.a1ball04));
        bmps.add(load(mX, mY, R.drawable.a1ball05));
        bmps.add(load(mX, mY, R.drawable.a1ball06));
        bmps.add(load(mX, mY, R.drawable.a1ball07));
        bmps.add(load(mX, mY, R.drawable.a1ball08));
        bmps.add(load(mX, mY, R.drawable.a1ball09));
        bmps.add(load(mX, mY, R.drawable.a1ball10));
        bmps.add(load(mX, mY, R.drawable.a1ball11));
        bmps.add(load(mX, mY, R.drawable.a1ball12));
        bmps.add(load(mX, mY, R.drawable.a1ball13));
        bmps.add(load(mX, mY, R.drawable.a1ball14));

        // анимация A2
        mX = 0.14 * mK;
        mY = 0.14 * mK;
        bmps.add(load(mX, mY, R.drawable.a2ball01));
        bmps.add(load(mX, mY, R.drawable.a2ball02));
        bmps.add(load(mX, mY, R.drawable.a2ball03));
        bmps.add(load(mX, mY, R.drawable.a2ball04));
        bmps.add(load(mX, mY, R.drawable.a2ball05));

        // анимация A3
        mX = 0.17 * mK;
        mY = 0.17 * mK;
        bmps.add(load(mX, mY, R.drawable.a3ball01));
        bmps.add(load(mX, mY, R.drawable.a3ball02));

        // анимация A4
        mX = 0.15 * mK;
        mY = 0.15 * mK;
        bmps.add(load(mX, mY, R.drawable.a4ball01));
        bmps.add(load(mX, mY, R.drawable.a4ball02));

        // игрок
        mX = 0.12 * mK;
        mY = 0.12 * mK;
        bmps.add(load(mX, mY, R.drawable.player1));
        bmps.add(load(mX, mY, R.drawable.player2));
        // Uses id 51, the first player image, so this line must stay after that load. The edge
        // margin is 1.5 player widths.
        xOffset = (int)(getFromId(51).getWidth() * 1.5f);

        // выстрел
        mX = 0.05 * mK;
        mY = 0.05 * mK;
        bmps.add(load(mX, mY, R.drawable.pula1));
        bmps.add(load(mX, mY, R.drawable.pula2));

        // сердечко
        mX = 0.05 * mK;
        mY = 0.05 * mK;
        bmps.add(load(mX, mY, R.drawable.heart01));
        bmps.add(load(mX, mY, R.drawable.heart02));
        bmps.add(load(mX, mY, R.drawable.heart03));
        bmps.add(load(mX, mY, R.drawable.heart04));
        bmps.add(load(mX, mY, R.drawable.heart05));
        bmps.add(load(mX, mY, R.drawable.heart06));
        bmps.add(load(mX, mY, R.drawable.heart07));
        bmps.add(load(mX, mY, R.drawable.heart08));

        // щит
        mX = 0.0324 * mK;
        // The shield is 1.5 times the player height.
        mY = 0.12 * mK * 1.5;
        bmps.add(load(mX, mY, R.drawable.shield1));
        bmps.add(load(mX, mY, R.drawable.shield2));

        // Кнопочка Старт
        mX = 0.7296 * mK;
        mY = 0.12 * mK;
        bmps.add(load(mX, mY, R.drawable.start));

        // Кнопки выстрел/щит
        mX = 0.12 * 3.17 * mK;
        mY = 0.12 * mK;
        bmps.add(load(mX, mY, R.drawable.shot));
        bmps.add(load(mX, mY, R.drawable.shield));

        // итоги игры
        mX = 0.593625 * mK;
        mY = 0.25 * mK;
        bmps.add(load(mX, mY, R.drawable.you_win));
        bmps.add(load(mX, mY, R.drawable.cpu_win));
        bmps.add(load(mX, mY, R.drawable.draw));

        // очки
        mX = 0.7296 * mK;
        mY = 0.12 * mK;
        bmps.add(load(mX, mY, R.drawable.points));
        bmps.add(load(mX, mY, R.drawable.back));
        // Loaded without mK, so it keeps the same share of the width on every screen.
        bmps.add(load(0.83763, 0.9, R.drawable.bp));

        // Изображения для взрыва
        mX = 0.25 * mK;
        mY = 0.25 * mK;
        bmps.add(load(mX, mY, R.drawable.detonation01));
        bmps.add(load(mX, mY, R.drawable.detonation02));
        bmps.add(load(mX, mY, R.drawable.detonation03));
        bmps.add(load(mX, mY, R.drawable.detonation04));
        bmps.add(load(mX, mY, R.drawable.detonation05));
        bmps.add(load(mX, mY, R.drawable.detonation06));
        bmps.add(load(mX, mY, R.drawable.detonation07));
        bmps.add(load(mX, mY, R.drawable.detonation08));
        bmps.add(load(mX, mY, R.drawable.detonation09));
        bmps.add(load(mX, mY, R.drawable.detonation10));
        bmps.add(load(mX, mY, R.drawable.detonation11));
    }
}
