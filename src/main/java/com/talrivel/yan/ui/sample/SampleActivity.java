package com.talrivel.yan.ui.sample;

import android.app.Activity;
import android.os.Bundle;

import com.talrivel.yan.R;

import java.util.Date;

/**
 * An Activity that shows a fixed layout in onCreate. The other methods keep no state and do not
 * touch the view.
 */
public class SampleActivity extends Activity {
    /**
     * The method never returns normally. It throws a RuntimeException whose cause is the "Failed"
     * Exception.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * names is ignored, so null is accepted. Only "Hello" is printed.
     */
    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date at the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body, so the method has no effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Three independent clock reads pick the branch. A read equal to time can still lead to the
     * last branch, and the first branch needs the wall clock to go backwards.
     */
    public void printTimeStateFirst() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeStateSecond() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeStateThird() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first. The platform throws if an Activity's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
    }

    public void printTimeStateFourth() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }
}
