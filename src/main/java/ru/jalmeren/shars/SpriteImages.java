/*
 * Static lookup tables keyed by sprite type give whether the type is animated, its frame speed,
 * its frame count, the bitmap for a frame, a height factor, its score and whether it can be
 * killed. The first three agree that types 6 to 12 and 15 are the animated ones. Sprite.move
 * relies on getAnimCount to keep the frame index that is passed to getBitmap inside the type's
 * range.
 */
package ru.jalmeren.shars;

import android.graphics.Bitmap;

public class SpriteImages {
    /**
     * Only these types advance frames in Sprite.move. All other types report a frame count of 0
     * and keep one bitmap.
     */
    public static boolean getAnimated(int type) {
        boolean result;
        switch (type) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    public static float getAnimSpeed(int type) {
        float result;
        // K scales every rate: types 6 to 12 get 0.65 per move and type 15 gets 0.13. Any other
        // type gets 1.3, but Sprite.move uses that rate only for animated types.
        final float K = 1.3f;

        switch (type) {
            case 6:
                result = K * 0.5f;
                break;
            case 7:
                result = K * 0.5f;
                break;
            case 8:
                result = K * 0.5f;
                break;
            case 9:
                result = K * 0.5f;
                break;
            case 10:
                result = K * 0.5f;
                break;
            case 11:
                result = K * 0.5f;
                break;
            case 12:
                result = K * 0.5f;
                break;
            case 15:
                result = K * 0.1f;
                break;
            default:
                result = K * 1f;
        }
        return result;
    }

    /**
     * For each animated type, frames occupy image ids from the getBitmap base up to base plus
     * count minus 1, and these ranges do not overlap. For example, type 9 uses ids 28 to 41 and
     * type 15 uses ids 55 to 62.
     */
    public static int getAnimCount(int type) {
        int result;
        switch (type) {
            case 6:
                result = 6;
                break;
            case 7:
                result = 4;
                break;
            case 8:
                result = 10;
                break;
            case 9:
                result = 14;
                break;
            case 10:
                result = 5;
                break;
            case 11:
                result = 2;
                break;
            case 12:
                result = 2;
                break;
            case 15:
                result = 8;
                break;
            default:
                result = 0;
        }
        return result;
    }

    /**
     * For static types pos is ignored. For animated types it is added to the base id, so it must
     * be below getAnimCount for that type. Any type outside 0 to 15 yields null.
     */
    public static Bitmap getBitmap(int type, int pos) {
        Bitmap bitmap;

        switch (type) {
            case 0:
                bitmap = Images.getFromId(2);
                break;
            case 1:
                bitmap = Images.getFromId(3);
                break;
            case 2:
                bitmap = Images.getFromId(4);
                break;
            case 3:
                bitmap = Images.getFromId(5);
                break;
            case 4:
                bitmap = Images.getFromId(6);
                break;
            case 5:
                bitmap = Images.getFromId(7);
                break;
            case 6:
                bitmap = Images.getFromId(pos + 8);
                break;
            case 7:
                bitmap = Images.getFromId(pos + 14);
                break;
            case 8:
                bitmap = Images.getFromId(pos + 18);
                break;
            case 9:
                bitmap = Images.getFromId(pos + 28);
                break;
            case 10:
                bitmap = Images.getFromId(pos + 42);
                break;
            case 11:
                bitmap = Images.getFromId(pos + 47);
                break;
            case 12:
                bitmap = Images.getFromId(pos + 49);
                break;
            case 13:
                bitmap = Images.getFromId(53);
                break;
            case 14:
                bitmap = Images.getFromId(54);
                break;
            case 15:
                bitmap = Images.getFromId(pos + 55);
                break;
            default:
                bitmap = null;
        }
        return bitmap;
    }

    /**
     * The factor is below 1 only for types 0 to 5, 11 and 12; every other type, including unknown
     * ones, gets 1.
     */
    public static float getHeightK(int type) {
        float k;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                k = 0.73f;
                break;
            case 5:
                k = 0.91f;
                break;
            case 11:
            case 12:
                k = 0.93f;
                break;
            default:
                k = 1f;
        }
        return k;
    }

    /**
     * Types 6 and 7 give negative scores and type 5 gives none. Unknown types fall to the default
     * of 1, the same value as types 0 to 4.
     */
    public static int getPoints(int type) {
        int result;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                result = 1;
                break;
            case 5:
                result = 0;
                break;
            case 6:
                result = -30;
                break;
            case 7:
                result = -50;
                break;
            case 8:
                result = 5;
                break;
            case 9:
                result = 15;
                break;
            case 10:
                result = 10;
                break;
            case 11:
            case 12:
                result = 20;
                break;
            default:
                result = 1;
        }
        return result;
    }

    public static boolean spriteMayBeKilled(int type) {
        // Type -1 is the value Shield assigns; type 5 is the only other type excluded.
        return !(type == 5 || type == -1);
    }
}
