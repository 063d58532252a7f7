/*
 * Decides each frame whether the computer player fires or raises its shield. process() clears both
 * flags and first looks for a live type-7 ball near the player's height; if one is found it picks
 * the shield and skips shooting. Otherwise shotAdvantage() predicts which balls a bullet would hit
 * and fires only at a positive-point target. shot() and shield() just report the last process()
 * result, so process() must run first in each frame.
 */
package ru.jalmeren.shars;

import java.util.List;

public class AI {

    /**
     * The same list Game builds and passes in, so the AI sees every ball, player, shield and
     * bullet owner as they move.
     */
    private List<Sprite> sprites;
    private Player player;
    private boolean mShield;
    private boolean mShot;

    AI(List<Sprite> s, Player p) {
        sprites =s;
        player = p;
        mShield = false;
        mShot = false;
    }

    // решение стрелять, принятое в process()
    public boolean shot() {
        return mShot;
    }

    // решение активировать щит, принятое в process()
    public boolean shield() {
        return mShield;
    }

    // рассчитывает, попадет ли в цель моя пуля, если я решу стрелять туда
    private boolean beCollision(Sprite s) {
        float sX = s.getX();
        float sY = s.getY();
        float sW = s.getWidth();
        // The height is scaled by the type's getHeightK factor, the same factor Bullet.collision
        // uses, so prediction and real collision agree.
        float sH = s.getHeight() * SpriteImages.getHeightK(s.getType());
        float sSpeed = s.getSpeed();
        float sDir = s.getDirection();

        // Passes true, the same side Game uses when it fires player2 with shot(true, 14).
        float bX = player.getBulletBornX(true);
        float bY = player.getBulletBornY();
        float bW = player.getBulletWidth();
        float bH = player.getBulletHeight();
        float bSpeed = Kx.getShotSpeed();

        float steps = ((bX + (bW / 2)) - sX - (sW / 2));
        steps /= bSpeed;

        sY += sDir * sSpeed * steps;
        bX -= bSpeed * steps;

        return (sY < bY - (bH / 2) && bY + (bH / 2) < sY + sH &&
                sX < bX + (bW / 2) && bX + (bW / 2) < sX + sW);
    }


    // Рассчитывает, стрелять ли, или нет?
    private boolean shotAdvantage() {
        boolean shot = false;
        if (player.shotEnable()) {
            Sprite maxShotBall = null;
            Sprite maxBadShotBall = null;
            for (Sprite s : sprites) {
                if (!s.isDeath() && s.isBall && !s.getCapture() && beCollision(s)) {

                    // вычисляем самый правый мяч, в который попадёт пуля
                    if (maxShotBall == null) {
                        maxShotBall = s;
                    } else {
                        if (s.getX() + s.getWidth() > maxShotBall.getX() + maxShotBall.getWidth()) {
                            maxShotBall = s;
                        }
                    }

                    int point;
                    if (s.getType() == 11) point = -1;
                    else point = SpriteImages.getPoints(s.getType());

                    if (point < 0) {
                        // Поиск самого правого спрайта с отрицательными очками
                        if (maxBadShotBall == null) {
                            maxBadShotBall = s;
                        } else {
                            if (s.getX() + s.getWidth() > maxBadShotBall.getX() + maxBadShotBall.getWidth()) {
                                maxBadShotBall = s;
                            }
                        }
                    }
                }
            }

            if (maxShotBall != null) {
                int point;
                if (maxShotBall.getType() == 11) point = -1;
                else point = SpriteImages.getPoints(maxShotBall.getType());

                if (point > 0) {
                    if ((maxBadShotBall == null || (maxBadShotBall.getX() + (maxBadShotBall.getWidth() * 2) < maxShotBall.getX()))) {
                        // Marking the ball captured removes it from later scans, so the AI does
                        // not fire again at a ball it has already targeted.
                        maxShotBall.setCapture(true);
                        shot = true;
                    }
                }
            }
        }
        return shot;
    }

    public void process() {
        mShield = false;
        mShot = false;
        boolean needShield = false;
        // Щит, если стреляющий шарик (тип 7) рядом по высоте с игроком
        for (Sprite s : sprites) {
            // The shield triggers when a type-7 ball's y lies strictly within two player heights
            // of the player's y. With the player at y=500 and height 60, that band is 380 to 620.
            if (!s.isDeath()&&s.isBall) {
                if (s.getType() == 7) {
                    if ((s.getY() > player.getY() - (player.getHeight() * 2)) &&
                            (s.getY() < player.getY() + (player.getHeight() * 2))) {
                        mShield = true;
                        mShot = false;
                        needShield = true;
                        break;
                    }
                }
            }
        }

        // Shooting is considered only without a shield, so shot() and shield() are never both
        // true.
        if (!needShield) {
            if (shotAdvantage()) {
                mShot = true;
            }
        }
    }
}
