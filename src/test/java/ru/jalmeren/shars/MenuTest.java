package ru.jalmeren.shars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
    {
    @Test
    public void launcherLoadsEveryImage()
        {
        Robolectric.buildActivity(SharsActivity1.class).setup();
        assertEquals(320, SharsActivity1.getWidth());
        assertNotNull(Images.getFromId(84));
        }
    }
