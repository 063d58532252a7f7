/*
 * Runs one game frame per timer tick. It draws the field, and while the match is on it spawns
 * balls, advances the game and draws it, then overlays the controls and scores. After game over it
 * keeps drawing for countGameOver more ticks and then finishes the hosting activity.
 */
package ru.jalmeren.shars;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.TimerTask;

public class MainLoop extends TimerTask
    {
    private Activity activity;
    private SurfaceView surf;   //Surface поверхность отрисовки
    private Pole pole;
    private Input input;        //Кнопки управления
    private Game game;          //Игровой поток
    private BallsGenerator ballsGenerator;      //Подбрасыватель шаров
    private int countGameOver;

    MainLoop(Activity activity, SurfaceView surf)
        {
        this.activity = activity;
        this.surf = surf;
        // Order matters: Input needs the field height, Game needs the input, and the generator
        // needs the game's sprite list.
        pole = new Pole();
        input = new Input(surf, SharsActivity1.getWidth(), SharsActivity1.getHeight(), pole.getHeight());
        game = new Game(input);
        ballsGenerator = new BallsGenerator(game.getSprites());
        countGameOver = 300;
        }

    /**
     * Событие касания экранна
     */
    public void onTouch(MotionEvent event)
        {
        input.onTouch(event);
        }

    @Override
    public void run()
        {
        Canvas canvas = surf.getHolder().lockCanvas();
        // lockCanvas returns null while the surface is not ready, so that tick is skipped; every
        // locked canvas is posted at the end.
        if (canvas != null)
            {
            canvas.drawColor(Color.BLACK);  //Нарисуем фон
            pole.draw(canvas);
            if (!pole.isGameOver())
                {
                ballsGenerator.generate();   //Генератор шариков
                game.action();
                game.draw(canvas);
                }
            else
                {
                if (countGameOver <= 0)
                    activity.finish();
                else
                    countGameOver--;
                }
            input.draw(canvas);
            pole.drawStat(canvas);
            surf.getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }
