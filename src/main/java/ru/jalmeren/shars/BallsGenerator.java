/*
 * Respawns every dead, non-busy ball with a random x, type, speed and direction. Balls that land
 * too close to either side are killed at once, so a later call retries them.
 */
package ru.jalmeren.shars;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class BallsGenerator {

    private List<Sprite> sprites;
    private Random random = new Random(new Date().getTime());

    BallsGenerator(List<Sprite> l) { sprites = l; }

    public void generate() {
        for(Sprite s : sprites) {
            if(s.isBall && s.isDeath() && !s.isBusy()) {
                int mx = SharsActivity1.getWidth();
                int min = 0; int max = mx;
                int x = random.nextInt(max-min)+min;

                int t;
                // nextInt(20) > 14 holds for 5 of 20 values, so there is a 25% chance of a type
                // from 5 to 12, and otherwise a type from 0 to 4.
                if(random.nextInt(20) > 14) t = random.nextInt(8)+5;
                else t=random.nextInt(5);

                min=1; max=6;
                int speedFactor = random.nextInt(max-min)+min;
                min=0; max=2;
                // d is 0 or 1, and 0 maps to -1, so the two directions are equally likely.
                int d=random.nextInt(max-min)+min;
                if(d<=0) {
                    d=-1;
                }
                s.newLive(t, x, 0, speedFactor * Kx.getYK() * 0.3f, d);

                // убираем шарик, если он появился слишком близко к краю поля
                int ox = Images.getXOffset();
                // The compound assignment truncates back to int; an offset of 65 becomes 97 for
                // type 7.
                if(t==7) ox *= 1.5f;
                int w = s.getWidth();
                if(x < ox || x > mx - w - ox) s.death();
            }
        }
    }
}
