package com.dalvivan.matgoworld_sea;

import android.view.MotionEvent;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * The start command, not a test (mvn test skips it): `mvn -q test -Dtest=PhoneScript -Dscript=FILE`
 * starts the game as a phone would and plays a script of steps; with no script it saves one shot
 * of the intro.
 */
public class PhoneScript extends Phone {
    /** The script runner: one step a line (tap, press, release, drag X Y; back; wait MS; shot NAME; seed N: the deal). */
    @Test
    public void run() throws Exception {
        start();
        String script = System.getProperty("script");
        if (script == null) {
            waitFor(() -> screen() != null, 5000);
            pause(3000);
            shot("start");
            return;
        }
        for (String line : Files.readAllLines(Paths.get(script))) {
            String[] w = line.trim().split("\\s+");
            System.out.println("> " + line);
            switch (w[0]) {
                case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "press": touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "release": touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "drag": touch(MotionEvent.ACTION_MOVE, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "back": back(); break;
                case "wait": pause(Long.parseLong(w[1])); break;
                case "shot": shot(w[1]); break;
                case "seed": PlayTest.seed(Long.parseLong(w[1])); break;
                default: break;
            }
        }
    }
}
