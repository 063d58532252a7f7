/*
 * Checks the computer player, p2, in a match opened by the Match rule, whose Timer is stopped so
 * frames and AI passes run only when a test asks. Balls are set still on p2's line of fire at a
 * given distance to its left. The tests expect p2 to shoot a ball that scores, hold fire when a
 * penalty ball is close behind or the ball is off its line, and raise its shield against a type-7
 * ball level with it.
 */
package ru.jalmeren.shars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComputerTest
    {
    @Rule
    public final Match match = new Match();

    @Before
    public void open() throws Exception
        {
        match.open();
        }

    /**
     * Ball number i of the given type, still, on the computer's line of fire, at dx left of it:
     * centred on the y that the AI takes for the bullet's centre.
     */
    private Ball inLine(int i, int type, float dx)
        {
        Player p2 = match.p2;
        Ball ball = match.ball(i, type, 0, 0);
        ball.x = p2.getX() - dx;
        // Half of the ball's drawn height (its height scaled by getHeightK for the type) is taken
        // from the bullet's birth y, so the ball's centre sits on that y.
        ball.y = p2.getBulletBornY() - ball.getHeight() * SpriteImages.getHeightK(type) / 2;
        return ball;
        }

    @Test
    public void theComputerShootsTheBallThatScoresAndShieldsFromTheHeartThrower() throws Exception
        {
        Ball ball = inLine(0, 8, 80);
        match.frames(1);
        assertTrue("aimed at", ball.getCapture());
        match.frames(20);
        assertTrue(ball.isDeath());
        assertEquals(SpriteImages.getPoints(8), Game.getPointsP2());

        inLine(1, 7, 100);
        match.frames(1);
        assertFalse("shield up", match.p2.getShield().isDeath());
        }

    private boolean shoots()
        {
        // A fresh AI per call keeps no choice of its own between calls. A ball already aimed at is
        // remembered on the ball's capture flag, which the "already aimed at" check relies on.
        AI ai = new AI(Game.getSprites(), match.p2);
        ai.process();
        return ai.shot();
        }

    @Test
    public void theComputerHoldsFireWhenThePenaltyIsCloseOrTheBallIsOffItsLine() throws Exception
        {
        Ball good = inLine(0, 2, 150);
        Ball bad = inLine(1, 6, 150 + good.getWidth());
        assertFalse("penalty ball close behind", shoots());
        bad.x = good.getX() - 3 * bad.getWidth();
        assertTrue("penalty ball far behind", shoots());
        assertFalse("already aimed at", shoots());

        bad.death();
        inLine(0, 12, 150);
        assertTrue("type 12 scores for the computer", shoots());
        inLine(0, 11, 150);
        assertFalse("type 11 counts against the computer", shoots());
        Ball off = inLine(0, 2, 150);
        off.y += 3 * off.getHeight();
        assertFalse("off its line", shoots());
        }

    @Test
    public void theShieldGoesUpOnlyForAHeartThrowerLevelWithTheComputer() throws Exception
        {
        Ball thrower = inLine(0, 7, 150);
        AI ai = new AI(Game.getSprites(), match.p2);
        ai.process();
        assertTrue(ai.shield());
        assertFalse(ai.shot());
        thrower.y = match.p2.getY() + 2 * match.p2.getHeight() + 1;
        ai.process();
        assertFalse(ai.shield());
        }
    }
