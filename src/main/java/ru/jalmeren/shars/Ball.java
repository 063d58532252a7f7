/*
 * A ball sprite that owns three reusable bullets. A constructor delay keeps it frozen for that
 * many frames before normal movement starts. shot() reuses the first dead bullet and starts a
 * 5-frame cooldown that moveOthers counts down; shotEnable reports whether both allow a shot.
 * Type-7 balls request a shot every frame.
 */
package ru.jalmeren.shars;

import android.graphics.Canvas;

import java.util.List;

public class Ball extends Sprite {

    private boolean sw = true;
    private int ballDelay;
    private int nextShotDelay;
    private Bullet[] bullets;

    Ball(int delay) {
        detPos = 100;
        isBall = true;

        ballDelay = delay;
        bullets = new Bullet[3];
        for(int i=0;i<3;i++) {
            bullets[i] = new Bullet();
        }
        // Gives bullet 0 a type and places it off-screen before any shot, since the size getters
        // and spawn offsets all measure bullets[0].
        bullets[0].newLive(13, -100, -100, 100, -1);
    }

    public int getBulletWidth() { return bullets[0].getWidth(); }
    public int getBulletHeight() { return bullets[0].getHeight(); }
    public float getBulletBornX(boolean left) {
        // The left spawn puts the bullet 3/4 of its width outside the left edge; the right spawn
        // puts it 1/4 of its width inside the right edge. With a 20-pixel bullet that is x-15, or
        // x+bitmapWidth-5. shot() repeats these formulas, so change both together.
        if(left) return x - (bullets[0].getWidth() * 3 / 4);
        else return x + bitmap.getWidth() - (bullets[0].getWidth() / 4);
    }
    public float getBulletBornY() {
        return y + (bitmap.getHeight() / 2) - (bullets[0].getHeight() / 2);
    }

    @Override
    public void move() {
        // While ballDelay is positive the ball stays still and only counts down; Game staggers
        // these delays.
        if(isBall && ballDelay>0) ballDelay--;
        else super.move();
    }

    @Override
    public void setList(List<Sprite> l) {
        super.setList(l);
        for(int i=0;i<3;i++) {
            bullets[i].setList(l);
        }
    }

    @Override
    public void newLive(int _type, int _x, int _y, float _speed, int _direction) {
        super.newLive(_type, _x, _y, _speed, _direction);

        // Overrides the y passed in. Direction -1 starts half a ball height below the input
        // strip's top; otherwise the ball starts 1.5 heights above the screen.
        if(direction==-1) y = Input.getTop() + getHeight() / 2;
        else y = getHeight() * -3 / 2;
    }

    @Override
    public void drawOthers(Canvas c) {
        for(int i=0;i<3;i++) bullets[i].draw(c);
    }

    @Override
    public void moveOthers() {
        for(int i=0;i<3;i++) {
            bullets[i].move();
            bullets[i].collisions(this);
        }
        if(nextShotDelay>0) nextShotDelay--;
        // sw flips every frame and the cooldown spans 5 frames, an odd number. So whenever a
        // bullet is free, consecutive shots leave from opposite sides.
        if(type==7) {
            sw = !sw;
            if(sw) this.shot(true, 15);
            else this.shot(false, 15);
        }
    }

    public boolean shotEnable() {
        boolean state = false;
        for(int i=0;i<3;i++) {
            if(bullets[i].isDeath) state = true;
        }
        if(nextShotDelay>0) state = false;
        return state;
    }

    /**
     * ptype becomes the bullet's sprite type. Bullet.collisions ignores sprites of that same type.
     */
    public void shot(boolean left, int ptype) {
        if(nextShotDelay>0) return;
        for(int i=0;i<3;i++) {
            if(bullets[i].isDeath) {
                nextShotDelay = 5;
                float oy = y + (bitmap.getHeight() / 2) - (bullets[0].getHeight() / 2);
                int dir;
                float ox;
                if(left) {
                    dir = -1;
                    ox = x - (bullets[0].getWidth() * 3 / 4);
                }
                else {
                    dir = 1;
                    ox = x + bitmap.getWidth() - (bullets[0].getWidth() / 4);
                }
                bullets[i].newLive(ptype, (int)ox, (int)oy, Kx.getShotSpeed(), dir);
                break;
            }
        }
    }
}
