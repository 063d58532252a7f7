/*
 * A sprite drawn at the left or right edge of its owner sprite, chosen by the flag, that follows
 * the owner's position on each move while active. Calling active toggles it and places it at once,
 * and draw skips it while it is inactive.
 */
package ru.jalmeren.shars;

import android.graphics.Canvas;

//Тут будет щит

public class Shield extends Sprite {
    private Sprite owner;
    private boolean left;

    /**
     * Type -1 makes SpriteImages.spriteMayBeKilled return false, so a shield cannot be killed.
     */
    Shield(Sprite owner, boolean left) {
        type = -1;
        this.owner = owner;
        this.left = left;
        if (left)
            bitmap = Images.getFromId(64);
        else
            bitmap = Images.getFromId(63);
    }

    public void active(boolean newValue) {
        isDeath = !newValue;
        // Placing the shield here means a newly activated shield appears in place before the next
        // frame; when deactivating, move does nothing.
        move();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isDeath)
            canvas.drawBitmap(bitmap, x, y, paint);
    }

    @Override
    public void death() {

    }

    @Override
    public void move() {
        if (!isDeath) {
            // The shield sits above the owner's top by 17.5% of its own height and is centred on
            // the owner's edge. For example, with a 40-wide shield and an owner at x 100 with
            // width 60, x is 80 on the left and 140 on the right.
            y = owner.getY() - (0.175f * bitmap.getHeight());
            if (left)
                x = owner.getX() - bitmap.getWidth() / 2;
            else
                x = owner.getX() + owner.getWidth() - bitmap.getWidth() / 2;
        }
    }
}
