/*
 * Models a rectangular touch button that derives its pressed state from raw MotionEvents and draws
 * itself on a Canvas. Callers pass every touch event to newState, then poll pressed for a hold or
 * tap and pressedUp for a release inside the bounds. draw reads the same press flag to pick the
 * fill.
 */
package ru.jalmeren.shars;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class InputButton
{
    private boolean press;          //Кнока непрерывно нажата
    /**
     * Set on down or move and cleared when pressed() reads it, so a tap that ends before the next
     * poll is still reported once.
     */
    private boolean pressOne;       //Кнока нажата однократно
    private boolean pressUp;        //Однократное нажатие-отпускание
    private float left;
    private float top;
    private float width;
    private float height;
    private int clBorder;
    private int clFill;
    private int clFillPress;
    private Bitmap bitmap;
    private Paint paint;
    private int bmX;
    private int bmY;

    InputButton(int left, int top, int width, int height)
        {
        paint = new Paint();
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        press = false;
        pressOne = false;
        clBorder = Color.GRAY;
        clFill = Color.GRAY;
        clFillPress = Color.LTGRAY;
        bitmap = null;
        }

    public void setBorderColor(int cl)
        {
        clBorder = cl;
        }

    public void setFillColor(int cl)
        {
        clFill = cl;
        }

    public void setFillPressColor(int cl)
        {
        clFillPress = cl;
        }

    public void setBitmap(Bitmap bm)
        {
        // Fits the bitmap to 90% of the height, or to 90% of the width if that is tighter.
        // Example: a 160x40 button and a 400x50 bitmap give k=0.8 and w=288; 288/0.9=320 > 160, so
        // k=0.4, h=18, w=144. The result is centred from left and top as they are at this call.
        float k = height / bm.getHeight();
        float h = bm.getHeight() * k * 0.9f;
        float w = bm.getWidth() * k * 0.9f;
        if (w / 0.9 > width)
            {
            k = width / bm.getWidth();
            h = bm.getHeight() * k * 0.9f;
            w = bm.getWidth() * k * 0.9f;
            }
        bitmap = Bitmap.createScaledBitmap(bm, (int)w, (int)h, true);
        bmX = (int) (left + width / 2 - w / 2);
        bmY = (int) (top + height / 2 - h / 2);
        }

    public boolean pressed()
        {
        boolean press1 = pressOne;
        pressOne = false;           //Считаем что одно событие: выполнено и все
        return press | press1;
        }

    public boolean pressedUp()
        {
        return pressUp;
        }

    public void newState(MotionEvent event)
        {
        boolean isUp = false;
        boolean isDown = false;
        boolean isMove = false;
        switch (event.getActionMasked())
            {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: isDown = true; pressOne = true; break;
            case MotionEvent.ACTION_MOVE: isMove = true; pressOne = true; break;
            // A secondary pointer lifting clears press only through the bounds test below.
            case MotionEvent.ACTION_UP: press = false; isUp = true; break;
            case MotionEvent.ACTION_POINTER_UP: isUp = true; break;
            }

        pressUp = false;
        if (isUp || isDown || isMove)
            {
            // The first pointer inside decides the state and returns early, which skips the reset
            // of pressOne. The lifting pointer is still part of a pointer-up event, so a release
            // inside is seen.
            for (int i = 0; i < event.getPointerCount(); i++)
                {
                float x = event.getX(i);
                float y = event.getY(i);
                if (x >= left && x <= left + width && y >= top && y <= top + height)
                    {
                    press = isDown | isMove;
                    pressUp = isUp;
                    return;
                    }
                }
            }

        // Reached when no pointer is inside: a move off the button drops the hold, and the
        // one-shot flag is cleared.
        if (isMove) press = false;
        pressOne = false;
        }

    public void draw(Canvas c)
        {
        paint.setColor(clBorder);
        c.drawLine(left, top, left + width, top, paint);
        c.drawLine(left+width, top, left+width, top+height, paint);
        c.drawLine(left+width+1, top+height, left, top+height, paint);
        c.drawLine(left, top+height, left, top, paint);
        if (press)
            {
            // A TRANSPARENT fill colour skips the fill entirely, leaving only the border.
            if (clFillPress != Color.TRANSPARENT)
                {
                paint.setColor(clFillPress);
                c.drawRect(left + 1, top + 1, left + width, top + height, paint);
                }
            }
        else
            {
            if (clFill != Color.TRANSPARENT)
                {
                paint.setColor(clFill);
                c.drawRect(left + 1, top + 1, left + width, top + height, paint);
                }
            }

        if (bitmap != null)
            {
            paint.setColor(Color.RED);
            c.drawBitmap(bitmap, bmX, bmY, paint);
            }
        }
    }
