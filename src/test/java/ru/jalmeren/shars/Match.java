/*
 * Gives tests a running match whose two Player sprites are found by scanning Game's sprite list:
 * the first Player seen becomes p1 and the next p2. Tests step its MainLoop by hand with frames.
 * Private fields of the activity, the loop and the players are read through field, which searches
 * up the class chain.
 */
package ru.jalmeren.shars;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.Timer;

import ru.jalmeren.shars.phone.Phone;

/**
 * Opens a match from the menu as a person would, then takes it off its Timer so that a test steps
 * its frames by hand and sets balls where it needs them. As a test's rule, it closes the app after
 * each test.
 */
class Match extends ExternalResource
    {
    static final float START_X = 159, START_Y = 294;    // menu's Start at 320 x 470
    static final float SHOT_X = 262, SHIELD_X = 58, BUTTONS_Y = 430;

    final Phone phone = new Phone();
    SharsActivity2 activity;
    MainLoop loop;
    Player p1;
    Player p2;

    Match open() throws Exception
        {
        phone.start();
        phone.tap(START_X, START_Y);
        activity = (SharsActivity2) phone.top();
        ((Timer) field(activity, "t")).cancel();
        loop = (MainLoop) field(activity, "mainLoop");
        for (Sprite s : Game.getSprites())
            if (s instanceof Player)
                {
                if (p1 == null) p1 = (Player) s;
                else p2 = (Player) s;
                }
        return this;
        }

    @Override
    protected void after()
        {
        phone.close();
        }

    void frames(int n)
        {
        // Each run is one frame, done on the test's own thread.
        for (int i = 0; i < n; i++) loop.run();
        }

    /**
     * Ball number i of the field (it stays still for its first i*50+20 frames) brought to life.
     */
    Ball ball(int i, int type, float x, float y)
        {
        Ball b = (Ball) Game.getSprites().get(i);
        // newLive takes x as an int, so a caller that needs an exact float x sets ball.x
        // afterwards. Clearing capture keeps an earlier aim from carrying over to the reused ball.
        b.newLive(type, (int) x, 0, 0, 1);
        b.setCapture(false);
        b.y = y;
        return b;
        }

    static Object field(Object o, String name) throws ReflectiveOperationException
        {
        Class<?> c = o.getClass();
        while (true)
            try
                {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
                }
            catch (NoSuchFieldException e)
                {
                // Fields declared in a superclass are found by walking up. Past Object, the last
                // lookup's NoSuchFieldException is thrown.
                c = c.getSuperclass();
                if (c == null) throw e;
                }
        }
    }
