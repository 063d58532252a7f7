/*
 * A horizontal projectile. It dies once it leaves the field sideways, and its animation speeds up
 * with its speed. collisions() stops at the first live sprite of another type that it overlaps,
 * credits the owner with that sprite's points and kills the bullet.
 */
package ru.jalmeren.shars;

public class Bullet extends Sprite {

    @Override
    public void move() {
        if(!isDeath) {
            x += direction * speed;

            // It dies only after it is completely past the left edge, or once its left edge passes
            // the field width.
            if(x < 0 - bitmap.getWidth() || x > Pole.getWidth()) isDeath = true;

            if(SpriteImages.getAnimated(type)) {
                animPos += speed * animSpeed;
                if((int)animPos >= SpriteImages.getAnimCount(type)) animPos=0;
            }
        }
    }

    // возвращает результат сравнения с чужими объектами
    private boolean collision(Sprite a) {
        // The bullet must reach halfway into the target, horizontally and vertically, before it
        // counts as a hit.
        return (x + bitmap.getWidth() / 2 > a.getX() &&
                x < a.getX() + a.getWidth() - bitmap.getWidth() / 2 &&
                y + bitmap.getHeight() / 2 > a.getY() &&
                y < a.getY() + a.getHeight() * SpriteImages.getHeightK(a.getType()) - bitmap.getHeight() / 2);
    }

    // проверка на коллизии с другими спрайтами. при коллизии начисляет очки владельцу и уничтожает пулю
    public void collisions(Sprite owner) {
        if(isDeath) return;

        for(Sprite s : sprites) {
            if(!s.isDeath) {
                int sType = s.getType();
                // определяем что это не наш спрайт
                if(sType != this.type) {
                    if(this.collision(s)) {
                        int point = SpriteImages.getPoints(sType);

                        // Owner type 100 hitting type 12, or owner 200 hitting type 11, subtracts
                        // that sprite's points instead of adding them.
                        if(owner.type==100&&sType==12) point = -point;
                        else if(owner.type==200&&sType==11) point = -point;

                        owner.setPoints(owner.getPoints() + point);

                        if(SpriteImages.spriteMayBeKilled(sType)) s.death();

                        this.death();

                        // если удалось, не делаем другие проверки
                        break;
                    }
                }
            }
        }
    }
}
