/*
 * Checks shooting with the match stepped by hand. hit sets a still ball 20 units in front of a
 * shooter, fires one bullet with shot, moves it ten times with moveOthers, and returns the change
 * in the shooter's points. The tests expect points that follow the ball type with the sign flipped
 * for the other player, five points and a blink count of 8 for hitting the computer, and at most
 * three bullets in flight with a five-frame gap between shots.
 */
package ru.jalmeren.shars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShootTest
    {
    @Rule
    public final Match match = new Match();

    @Before
    public void open() throws Exception
        {
        match.open();
        }

    @Test
    public void holdingShotKillsTheBallInFrontAndScoresIt() throws Exception
        {
        Player p1 = match.p1;
        Ball ball = match.ball(0, 2, p1.getX() + p1.getWidth() + 20, p1.getY());
        match.phone.touch(MotionEvent.ACTION_DOWN, Match.SHOT_X, Match.BUTTONS_Y);
        match.frames(10);
        assertTrue(ball.isDeath());
        assertTrue("explodes", ball.isBusy());
        assertEquals(SpriteImages.getPoints(2), Game.getPointsP1());
        }

    /**
     * Fires once at a still ball of the given type in front of the shooter and returns what the
     * shooter scored.
     */
    private int hit(Player shooter, int type)
        {
        boolean left = shooter == match.p2;
        int before = shooter.getPoints();
        Ball ball = match.ball(0, type, 0, shooter.getY());
        // p2 fires to the left, so its ball sits its own width plus 20 left of p2. p1's ball
        // starts 20 past p1's right edge.
        ball.x = left ? shooter.getX() - ball.getWidth() - 20 : shooter.getX() + shooter.getWidth() + 20;
        shooter.shot(left, left ? 14 : 13);
        for (int i = 0; i < 10; i++) shooter.moveOthers();
        // Ten moves must spend the bullet, on the ball or elsewhere, so each call to hit starts
        // with a free one.
        assertTrue("bullet spent", shooter.shotEnable());
        return shooter.getPoints() - before;
        }

    @Test
    public void pointsFollowTheTypeAndTheSignFlipsAgainstEachPlayer() throws Exception
        {
        assertEquals(15, hit(match.p1, 9));
        assertEquals(-50, hit(match.p1, 7));
        assertEquals(-20, hit(match.p1, 12));
        assertEquals(20, hit(match.p1, 11));
        assertEquals(-20, hit(match.p2, 11));
        assertEquals(20, hit(match.p2, 12));
        assertEquals(0, hit(match.p1, 5));
        assertFalse("type 5 can't be killed", Game.getSprites().get(0).isDeath());
        }

    @Test
    public void hittingTheComputerCostsItFiveAndMakesItBlink() throws Exception
        {
        match.p1.shot(false, 13);
        for (int i = 0; i < 60; i++) match.p1.moveOthers();
        assertEquals(-5, Game.getPointsP2());
        assertEquals(1, Game.getPointsP1());
        assertEquals(8, Match.field(match.p2, "hitCount"));
        }

    @Test
    public void atMostThreeBulletsFlyWithFiveFramesBetweenShots() throws Exception
        {
        Player p1 = match.p1;
        for (int shot = 0; shot < 3; shot++)
            {
            assertTrue(p1.shotEnable());
            p1.shot(false, 13);
            // Four moves after a shot keep shotEnable false and the fifth frees it, so shots can
            // come five frames apart until all three bullets are out.
            for (int i = 0; i < 4; i++)
                {
                assertFalse(p1.shotEnable());
                p1.moveOthers();
                }
            p1.moveOthers();
            }
        assertFalse("no free bullet", p1.shotEnable());
        p1.shot(false, 13);
        int flying = 0;
        for (Bullet b : (Bullet[]) Match.field(p1, "bullets"))
            if (!b.isDeath()) flying++;
        assertEquals(3, flying);
        }
    }
