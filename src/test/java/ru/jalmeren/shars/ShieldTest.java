/*
 * Checks player 1's shield with the match stepped by hand. With the shield button and the shot
 * button both held near a type-7 ball, the shield stands centred on the player's right edge and no
 * points are taken. After the shield button is released, the shield falls and hearts cost points.
 */
package ru.jalmeren.shars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShieldTest
    {
    @Rule
    public final Match match = new Match();

    @Test
    public void heldShieldStandsAtThePlayersRightEdgeAndStopsHeartsWithoutAShot() throws Exception
        {
        match.open();
        Player p1 = match.p1;
        // A type-7 ball close in front of player 1 throws hearts both ways.
        match.ball(0, 7, p1.getX() + p1.getWidth() + 40, p1.getY());
        match.phone.touch(MotionEvent.ACTION_DOWN, Match.SHIELD_X, Match.BUTTONS_Y);
        // Two separate downs, one per button, so both count as held at once.
        match.phone.touch(MotionEvent.ACTION_DOWN, Match.SHOT_X, Match.BUTTONS_Y);
        match.frames(15);
        Sprite shield = p1.getShield();
        assertFalse("shield up", shield.isDeath());
        assertEquals(p1.getX() + p1.getWidth() - shield.getWidth() / 2, shield.getX(), 0f);
        // A shot would have hit the ball or the player's own shield, and scored.
        assertEquals(0, Game.getPointsP1());

        match.phone.touch(MotionEvent.ACTION_UP, Match.SHIELD_X, Match.BUTTONS_Y);
        match.frames(15);
        assertTrue("shield down", shield.isDeath());
        assertTrue(Game.getPointsP1() < 0);
        }
    }
