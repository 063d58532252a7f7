/*
 * Checks a match from start to end. The Start tap opens SharsActivity2 with a running clock and
 * moving balls. runOut sets the pole's timeGame to 1 and steps frames until Pole reports game
 * over. After that, the tests check the delay before a touch counts, the result picture chosen by
 * the two scores, the way back to the menu, and the close after 300 unattended frames.
 */
package ru.jalmeren.shars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import ru.jalmeren.shars.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class MatchTest
    {
    @Rule
    public final Match match = new Match();

    @Test
    public void startOpensAMatchWhoseClockRunsAndWhoseBallsMove() throws Exception
        {
        Phone phone = match.phone;
        // This test drives the phone itself instead of calling match.open, so the Timer keeps
        // running and frames come in real time; the rule still closes the phone afterwards.
        phone.start();
        phone.tap(Match.START_X, Match.START_Y);
        assertTrue(phone.top() instanceof SharsActivity2);
        phone.pass(3);
        assertNotNull(phone.frame());
        Object pole = Match.field(Match.field(phone.top(), "mainLoop"), "pole");
        int time = (int) Match.field(pole, "timeGame");
        assertTrue("time " + time, time < 200 && time >= 195);
        Sprite ball = null;
        for (Sprite s : Game.getSprites())
            if (s.isBall() && !s.isDeath()) ball = s;
        assertNotNull(ball);
        float y = ball.getY();
        phone.pass(0.2);
        assertNotEquals(y, ball.getY(), 0f);
        }

    /**
     * Runs the match out: the pole's clock is set to its last second.
     */
    private void runOut() throws Exception
        {
        match.open();
        Object pole = Match.field(match.loop, "pole");
        Field time = pole.getClass().getDeclaredField("timeGame");
        time.setAccessible(true);
        time.setInt(pole, 1);
        // The 30 ms sleeps give the clock's last second real time to pass. The 150 tries cap the
        // wait at about 4.5 seconds of sleep before the assertion fails.
        for (int i = 0; i < 150 && !Pole.isGameOver(); i++)
            {
            match.frames(1);
            Thread.sleep(30);
            }
        assertTrue(Pole.isGameOver());
        }

    private int resultPixel()
        {
        match.frames(1);
        // One frame first so the new scores are drawn, then the pixel at x 160, halfway down to
        // the input area's top, where the result picture is expected.
        return match.phone.frame().getPixel(160, Input.getTop() / 2);
        }

    private static int centre(int id)
        {
        // The centre pixel of image id, compared with the frame's pixel to tell which result
        // picture is on screen.
        return Images.getFromId(id).getPixel(Images.getFromId(id).getWidth() / 2, Images.getFromId(id).getHeight() / 2);
        }

    @Test
    public void theEndShowsTheResultAndATouchAfterTheDelayBringsTheMenuBack() throws Exception
        {
        runOut();
        Phone phone = match.phone;
        // The frame that ended the match counted the first of the 40 frames before a touch counts.
        match.frames(38);
        // After 38 more frames, 39 of the 40 have counted, so this tap is ignored and the match
        // stays up.
        phone.tap(160, 200);
        assertTrue(phone.top() instanceof SharsActivity2);
        // This frame makes the 40th, so touches from here on count.
        match.frames(1);

        // p1 ahead 3 to 2 expects image 68, p2 ahead 3 to 4 expects image 69, and a 4 to 4 draw
        // expects image 70.
        match.p1.setPoints(3);
        match.p2.setPoints(2);
        assertEquals(centre(68), resultPixel());
        match.p2.setPoints(4);
        assertEquals(centre(69), resultPixel());
        match.p1.setPoints(4);
        assertEquals(centre(70), resultPixel());

        // The down alone keeps the match; the menu comes back on the up and stays open.
        phone.touch(MotionEvent.ACTION_DOWN, 160, 200);
        assertTrue(phone.top() instanceof SharsActivity2);
        phone.touch(MotionEvent.ACTION_UP, 160, 200);
        assertTrue(phone.top() instanceof SharsActivity1);
        assertFalse(phone.top().isFinishing());
        }

    @Test
    public void anUnattendedEndClosesTheMatchAfterThreeHundredFrames() throws Exception
        {
        runOut();
        // Three hundred frames after the end leave the activity open, and the next one finishes
        // it.
        match.frames(300);
        assertFalse(match.activity.isFinishing());
        match.frames(1);
        assertTrue(match.activity.isFinishing());
        }
    }
