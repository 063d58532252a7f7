/*
 * The constructor clears the static sprite list and fills it with balls, two players and their
 * shields, then links every sprite to it. action() moves everything, then applies touch input to
 * player1 and the AI's decision to player2. The points getters read the players of the most
 * recently built Game.
 */
package ru.jalmeren.shars;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class Game {

    private Input input;
    private AI ai;

    private static Player player1;
    private static Player player2;

    private static List<Sprite> sprites = new ArrayList<>();
    public static int getPointsP1() { return player1.getPoints(); }
    public static int getPointsP2() { return player2.getPoints(); }
    public static List<Sprite> getSprites() {
        return sprites;
    }

    Game(Input in) {
        input = in;

        sprites.clear();
        for(int i=0;i<Kx.getKolBalls();i++) {
            // Start delays grow by 50 frames per ball: 20, 70, 120 and so on.
            sprites.add(new Ball(i*50+20));
        }

        player1 = new Player(false);
        player2 = new Player(true);

        sprites.add(player1);
        sprites.add(player2);
        sprites.add(player1.getShield());
        sprites.add(player2.getShield());

        // Runs after every sprite is added, so each sprite and each ball's bullets see the
        // complete list.
        for(Sprite s : sprites) s.setList(sprites);

        ai = new AI(sprites, player2);
    }

    public void draw(Canvas c) {
        for(Sprite s : sprites) {
            s.draw(c);
            s.drawOthers(c);
        }
    }

    public void action() {
        for(Sprite s : sprites) {
            s.move();
            s.moveOthers();
        }

        // игрок
        if(input.shot() && !input.shield()) {
            player1.shot(false, 13);
            player1.activeShield(false);
        }
        else if(input.shield()) {
            player1.activeShield(true);
        }
        else player1.activeShield(false);

        // Компьютер
        ai.process();
        if(ai.shot()) {
            player2.shot(true, 14);
            player2.activeShield(false);
        }
        // ai.shield() is false whenever ai.shot() is true, so after a shot this leaves the shield
        // off.
        if(ai.shield()) {
            player2.activeShield(true);
        }
        else player2.activeShield(false);
    }
}
