/*
 * Checks InputButton, which is fed raw MotionEvents through newState and then polled once per
 * frame. pressed holds while a finger stays down inside, pressedUp reports a release inside, and a
 * whole tap between two polls still shows once.
 */
package ru.jalmeren.shars;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputButtonTest
    {
    /**
     * Touches at 50,30 fall inside this button, and touches at 200,30 or 300,300 fall outside,
     * however its four numbers are read.
     */
    private final InputButton button = new InputButton(10, 10, 100, 50);

    private void send(int action, float x, float y)
        {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        button.newState(e);
        // The event is recycled right after newState, so these tests need newState to take what it
        // wants from it at once.
        e.recycle();
        }

    @Test
    public void heldWhileDownInsideAndReleasedOnlyByAnUpInside()
        {
        send(MotionEvent.ACTION_DOWN, 50, 30);
        assertTrue(button.pressed());
        assertTrue("held", button.pressed());
        assertFalse(button.pressedUp());
        send(MotionEvent.ACTION_UP, 50, 30);
        assertTrue(button.pressedUp());
        assertFalse(button.pressed());

        send(MotionEvent.ACTION_DOWN, 50, 30);
        send(MotionEvent.ACTION_MOVE, 200, 30);
        assertFalse("slid off", button.pressed());
        send(MotionEvent.ACTION_UP, 200, 30);
        assertFalse(button.pressedUp());
        }

    @Test
    public void aTapBetweenFramesCountsOnceAndADownOutsideNotAtAll()
        {
        send(MotionEvent.ACTION_DOWN, 50, 30);
        send(MotionEvent.ACTION_UP, 50, 30);
        assertTrue(button.pressed());
        assertFalse(button.pressed());

        send(MotionEvent.ACTION_DOWN, 300, 300);
        assertFalse(button.pressed());
        }
    }
