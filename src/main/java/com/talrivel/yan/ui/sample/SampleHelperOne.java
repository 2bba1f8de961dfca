package com.talrivel.yan.ui.sample;

import java.util.Date;

/**
 * Static and instance helpers with no shared state. Every method stands alone and touches no
 * fields.
 */
public class SampleHelperOne {
    /**
     * names is never read, so null or empty arrays are accepted. Each call prints exactly one
     * "Hello" line.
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
     * Each call allocates a new Date holding the clock at the moment of the call, so two calls may
     * return different values.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body. The method has no observable effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The clock is read three times, so the branches do not split one reading. The second read can
     * equal time and the third can tick past it, which reaches the last branch. The first branch
     * runs only if the wall clock is set back between reads.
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

    /**
     * Always throws an unchecked RuntimeException whose cause is an Exception with message
     * "Failed", so callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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


    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
