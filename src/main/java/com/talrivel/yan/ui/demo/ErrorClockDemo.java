/*
 * Standalone demo methods that share no state and never call one another, so call order does not
 * matter. Some throw a checked Exception wrapped in a RuntimeException. Some compare successive
 * system clock reads and print the outcome. The rest print a greeting, run an empty ten-step loop
 * or return a new Date.
 */
package com.talrivel.yan.ui.demo;

import java.util.Date;

public class ErrorClockDemo {
    /**
     * Throws on every call. Wrapping the checked Exception in a RuntimeException lets the method
     * declare no throws clause, and callers reach the original through getCause().
     */
    public void throwWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void raiseWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void checkClockOrder() {
        // Wall-clock milliseconds can move backwards when the system clock is reset, which is the
        // only way the first branch can be taken.
        long previous = System.currentTimeMillis();
        // The clock is read again here and a third time in the else-if, so the branch depends on
        // two separate reads. For example, reads of 1000, 1000 and 1001 skip this test, fail the
        // equality test and print the last message.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void failWrapped() {
        Throwable e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    /**
     * The args array is never read, so a null or empty array prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void waveHello(String[] args) {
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

    public void tickLoop() {
        // The loop body is empty. The method counts i from 0 to 9, stops at 10 and returns with no
        // other effect.
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate() {
        // Each call builds a new mutable Date set to the current time, so a caller may change it
        // without affecting other callers.
        return new Date();
    }

    public Date latestDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date nowDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
