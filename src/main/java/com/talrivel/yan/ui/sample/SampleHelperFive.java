package com.talrivel.yan.ui.sample;

import java.util.Date;

/**
 * Helpers without state. Each method can be called in any order.
 */
public class SampleHelperFive {
    /**
     * The names parameter is unused, so passing null is harmless. The method prints "Hello" once.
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

    /**
     * A new Date is built on every call from the current clock.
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

    /**
     * Runs ten empty iterations and leaves no trace.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The clock is read three times, so the later tests do not compare against the same reading. A
     * backwards clock adjustment is needed for the first message.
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
 * Always throws a RuntimeException wrapping the checked "Failed" Exception.
 */
public void throwWrappedError() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }
}
