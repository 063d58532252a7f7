/*
 * Checks the launcher menu, SharsActivity1, on a fresh Phone that the After method closes.
 * Starting it loads the images, reports a width of 320, and draws image 0 at the top left. Of the
 * menu, search and back keys, only back closes it.
 */
package ru.jalmeren.shars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.jalmeren.shars.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
    {
    private final Phone phone = new Phone();

    @After
    public void close()
        {
        phone.close();
        }

    @Test
    public void launcherLoadsEveryImageAndDrawsTheMenu() throws Exception
        {
        phone.start();
        assertTrue(phone.top() instanceof SharsActivity1);
        assertEquals(320, SharsActivity1.getWidth());
        assertNotNull(Images.getFromId(84));
        phone.pass(0.3);
        Bitmap frame = phone.frame();
        assertNotNull(frame);
        // The test expects image 0's pixel at 10,10 to reach the screen at the same point within
        // 0.3 seconds.
        assertEquals(Images.getFromId(0).getPixel(10, 10), frame.getPixel(10, 10));
        }

    @Test
    public void backClosesTheMenuWhileMenuAndSearchAreSwallowed() throws Exception
        {
        phone.start();
        phone.key("menu");
        phone.key("search");
        assertFalse(phone.closed());
        phone.key("back");
        assertTrue(phone.closed());
        }
    }
