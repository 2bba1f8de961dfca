/*
 * Sample methods that hold no state and are independent of each other. Every wrapped-error method
 * throws a RuntimeException carrying a checked Exception as its cause. The clock methods print one
 * of three messages depending on how later System.currentTimeMillis reads compare with the first.
 * The remaining methods print a greeting, run an empty ten-step loop or return a new Date.
 */
package com.talrivel.yan.ui.samples;

import java.util.Date;

public class GreetClockDemo {
    public void throwWrapped() {
        // The checked Exception becomes the cause, so a caller catching RuntimeException can
        // recover the "Failed" message through getCause().
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void raiseWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void failWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void checkClockOrder() {
        // The first wall-clock read serves as the baseline for the two comparisons that follow.
        long previous = System.currentTimeMillis();
        // A fresh read here, and another in the else-if, decide the branch. For example, 3000,
        // 2999 prints the time-travelling line, which happens only if the system clock was set
        // back between reads.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void checkClockDrift() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        // The args parameter plays no part, so every call prints the same line.
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Each call creates a separate mutable Date holding the current time in milliseconds.
        return new Date();
    }

    public Date latestDate() {
        return new Date();
    }

    public void idleLoop() {
        // The loop has an empty body, so i counts from 0 to 9 and the method then returns with no
        // effect.
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }
}
