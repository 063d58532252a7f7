/*
 * Lays out the bottom control strip and its two virtual buttons, shield on the left and shot on
 * the right, each a third of the width with 5-pixel margins. top is static and is read by
 * Ball.newLive. Images.loadAll must have run first, because the constructor fetches images 66 and
 * 67. Each touch event goes to both buttons.
 */
package ru.jalmeren.shars;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class Input {

    private Paint paint = new Paint();
    private InputButton ibShield;
    private InputButton ibShot;
    /**
     * Static, so each new Input overwrites the values of the previous one.
     */
    private static int width;
    private static int height;
    private static final int MIN_INPUT_HEIGHT = 70; // Минимальная высота области ввода

    // top - координата по y начала поля ввода
    private static int top;
    public static int getTop() {
        return top;
    }

    Input(SurfaceView surf, int canvasWidth, int canvasHeight, int poleHeight) {
        width = canvasWidth;
        // The height is the largest of canvasHeight/5.9, the space below the playing field and 70.
        // Example: a canvas of 1280 with a field of 1000 gives 216 against 280, so the height is
        // 280 and top is 1000.
        height = (int) (canvasHeight / 5.9);

        if(poleHeight<canvasHeight) {
            int space = canvasHeight - poleHeight;
            if(space > height) height = space;
        }
        // фикс для маленьких экранов
        if (height < MIN_INPUT_HEIGHT) {
            height = MIN_INPUT_HEIGHT;
        }
        top = canvasHeight - height;

        // виртуальные кнопки для игрока
        ibShield = new InputButton(5, top + 5, width / 3, height - 10);
        ibShot = new InputButton(width - 5 - (width / 3), top + 5, width / 3, height - 10);

        // картинки для виртуальных кнопок
        ibShot.setBitmap(Images.getFromId(66));
        ibShield.setBitmap(Images.getFromId(67));
    }

    public boolean shot() {
        return ibShot.pressed();
    }
    public boolean shield() {
        return ibShield.pressed();
    }

    public void draw(Canvas c) {
        paint.setColor(Color.argb(255, 63, 63, 79));
        c.drawRect(0, top, width, top + height, paint);

        ibShield.draw(c);
        ibShot.draw(c);
    }

    public void onTouch(MotionEvent event) {
        ibShield.newState(event);
        ibShot.newState(event);
    }
}
