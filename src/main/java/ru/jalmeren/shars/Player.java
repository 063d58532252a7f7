/*
 * A Ball that stands for one side's player. It slides up and down the area above the controls, and
 * death() costs 5 points and starts a short blink.
 */
package ru.jalmeren.shars;

import android.graphics.Canvas;

/**
 * Игровой игрок
 */
public class Player extends Ball
    {
    private int hitCount;       //Счетчик для отрисовки мелькания при попадании
    private boolean isCPU;      //Если true правый игрок иначе левый
    private Shield shield;

    public Sprite getShield()
        {
        return shield;
        }

    public void activeShield(boolean active)
        {
        shield.active(active);
        }

    Player(boolean isCPU)
        {
        super(0);
        isBall = false;
        isDeath = false;
        hitCount = 0;

        this.isCPU = isCPU;
        points = 0;
        speed = Kx.getPlayerSpeed();

        if (isCPU)
            {
            bitmap = Images.getFromId(52);
            direction = -1;
            type = 200;
            // The right player is set 3 pixels past the right edge and the left one 5 pixels past
            // the left edge; both start vertically centred above the controls.
            x = Pole.getWidth() - bitmap.getWidth() + 3;
            y = Input.getTop() / 2 - bitmap.getHeight() / 2;
            shield = new Shield(this, true);
            }
        else
            {
            bitmap = Images.getFromId(51);
            direction = 1;
            type = 100;
            x = -5;
            y = Input.getTop() / 2 - bitmap.getHeight() / 2;
            shield = new Shield(this, false);
            }
        }

    @Override
    public void draw(Canvas canvas)
        {
        if (hitCount < 1)
            canvas.drawBitmap(bitmap, x, y, paint);
        else
            {
            hitCount--;
            // From hitCount 8 the decrements give 7, 6, ..., 0, and only odd values draw, so the
            // bitmap shows on 4 of the next 8 frames.
            if ((hitCount & 1) == 1)
                canvas.drawBitmap(bitmap, x, y, paint);
            }
        }

    @Override
    public void death()
        {
        points -= 5;
        hitCount = 8;
        }

    @Override
    public void move()
        {
        // Reverses within 5 pixels of the top or of the controls' top edge.
        if (y < 5) direction = 1;
        if (y > Input.getTop() - bitmap.getHeight() - 5) direction = -1;
        y = y + direction * speed;
        }
    }
