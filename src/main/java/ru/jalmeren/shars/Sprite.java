/*
 * A sprite that moves vertically and cycles animation frames while alive, and for balls plays an
 * explosion sequence after death. The flags isDeath and isBusy encode three states: alive (both
 * false), exploding (both true), and free for reuse (isDeath only). newLive puts a sprite into the
 * alive state. move advances position, frames and the explosion. death centres the explosion and
 * enters the exploding state, and draw renders whichever state applies. A fresh sprite starts with
 * both flags true, so newLive must run before it acts as alive.
 */
package ru.jalmeren.shars;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public class Sprite {
    protected int type;
    protected float x, y;
    protected float speed;
    protected float animPos, animSpeed;
    /**
     * Explosion frame counter, advanced one step per move call from 0 and held at 11 once
     * finished.
     */
    protected float detPos;

    protected int points = 0;

    protected int direction;
    protected boolean isDeath = true, isBusy = true;
    protected boolean isBall = false;
    protected boolean capture = false;
    protected Bitmap bitmap = null;
    protected List<Sprite> sprites;

    protected Paint paint = new Paint();

    public void setList(List<Sprite> list) {
        sprites = list;
    }

    public void setCapture(boolean newValue) {
        capture = newValue;
    }

    public boolean getCapture() {
        return capture;
    }

    public void draw(Canvas canvas) {
        if (!isBusy && !isDeath) {
            // The bitmap is re-fetched on every draw from the type and the integer part of
            // animPos, so frame changes made in move take effect here.
            bitmap = SpriteImages.getBitmap(type, (int) animPos);
            canvas.drawBitmap(bitmap, x, y, paint);
        } else if (isDeath && isBusy && isBall) {
            // The explosion uses 11 consecutive image ids from 74 upward, one per move step; at 11
            // nothing is drawn.
            if (detPos < 11) {
                bitmap = Images.getFromId((int) (74 + detPos));
                canvas.drawBitmap(bitmap, x, y, paint);
            }
        }
    }

    public void move() {
        if (!isDeath) {
            y += direction * speed;
            // A sprite is freed without any explosion once it passes more than two of its heights
            // above 0 or one height beyond Input.getTop(). For example, a sprite 50 high is freed
            // at y below -100.
            if (y < -bitmap.getHeight() * 2 || y > bitmap.getHeight() + Input.getTop()) {
                isDeath = true;
                isBusy = false;
                capture = false;
                return;
            }
            if (SpriteImages.getAnimated(type)) {
                //смена кадров
                animPos += animSpeed * (speed / Kx.getYK());
                if ((int) animPos >= SpriteImages.getAnimCount(type)) {
                    animPos = 0;
                }
            }
        }
        //проигрываем анимацию уничтожения шара
        if (isBusy && isBall) {
            detPos += 1;
            if ((int) detPos >= 11) {
                detPos = 11;
                isBusy = false;
            }
        }
    }

    public void drawOthers(Canvas canvas) {
    }

    public void moveOthers() {
    }

    /**
     * This resets position, speed, direction and both animation counters, so a freed sprite can be
     * reused.
     */
    public void newLive(int type, int x, int y, float speed, int direction) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.speed = speed;

        animSpeed = SpriteImages.getAnimSpeed(type);

        animPos = 0;
        detPos = 0;

        this.direction = direction;
        bitmap = SpriteImages.getBitmap(type, (int) animPos);
        isDeath = false;
        isBusy = false;
    }

    public void death() {
        if (isBall) {
            //позиционируем взрыв
            Bitmap bmp = Images.getFromId(80);
            // The explosion bitmap is centred on the ball's current bounds by shifting half the
            // size difference. For example, with a ball 60 wide and an explosion 100 wide, x
            // decreases by 50 - 30 = 20; the halves use integer division.
            if (bmp.getWidth() < bitmap.getWidth()) {
                x = x + bitmap.getWidth() / 2 - bmp.getWidth() / 2;
            } else {
                x -= bmp.getWidth() / 2 - bitmap.getWidth() / 2;
            }
            if (bmp.getHeight() < bitmap.getHeight()) {
                y = y + bitmap.getHeight() / 2 - bmp.getHeight() / 2;
            } else {
                y -= bmp.getHeight() / 2 - bitmap.getHeight() / 2;
            }
        }
        isDeath = true;
        isBusy = true;
        capture = false;
    }

    public boolean isDeath() {
        return isDeath;
    }

    public boolean isBusy() {
        return isBusy;
    }

    public boolean isBall() {
        return isBall;
    }

    public int getWidth() {
        // Returns 0 while no bitmap has been assigned.
        return (bitmap != null ? bitmap.getWidth() : 0);
    }

    public int getHeight() {
        return (bitmap != null ? bitmap.getHeight() : 0);
    }

    public int getType() {
        return type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSpeed() {
        return speed;
    }

    public int getDirection() {
        return direction;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int ps) {
        points = ps;
    }
}
