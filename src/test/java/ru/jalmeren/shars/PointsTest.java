/*
 * Checks the Points screen, SharsActivity3, reached from the menu by a tap at POINTS_X, POINTS_Y.
 * It draws image 73 and closes only on a tap at that same spot, where its Back lies, or when it
 * leaves the foreground.
 */
package ru.jalmeren.shars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.jalmeren.shars.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class PointsTest
    {
    private static final float POINTS_X = 159, POINTS_Y = 360;   // the menu's Points, and Back here

    private final Phone phone = new Phone();

    @After
    public void close()
        {
        phone.close();
        }

    @Test
    public void pointsShowsThePictureAndBackClosesIt() throws Exception
        {
        phone.start();
        phone.tap(POINTS_X, POINTS_Y);
        assertTrue(phone.top() instanceof SharsActivity3);
        phone.pass(0.3);
        assertEquals(Images.getFromId(73).getPixel(10, 10), phone.frame().getPixel(SharsActivity1.getWidth() / 2, 100));
        // A tap at y 100, on the picture, must leave the screen up.
        phone.tap(POINTS_X, 100);
        assertTrue(phone.top() instanceof SharsActivity3);
        phone.tap(POINTS_X, POINTS_Y);
        assertTrue(phone.top() instanceof SharsActivity1);
        }

    @Test
    public void leavingThePointsScreenClosesIt() throws Exception
        {
        phone.start();
        // Built on its own outside Phone's stack, then paused and stopped, the screen is expected
        // to finish itself.
        SharsActivity3 points = Robolectric.buildActivity(SharsActivity3.class).setup().pause().stop().get();
        assertTrue(points.isFinishing());
        }
    }
