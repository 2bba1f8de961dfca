/*
 * Demo methods with no shared fields, none of which call another, so they may run in any order.
 * The error methods always throw a RuntimeException wrapping a checked Exception, either directly
 * or by catch and rethrow. The clock methods print a verdict on successive system clock reads, and
 * the rest print greetings, loop ten times doing nothing or return a new Date.
 */
package com.talrivel.yan.ui.samples;

import java.util.Date;

public class LoopClockDemo {
    public void checkClockOrder() {
        // Baseline wall-clock read. This time source can jump backwards when the system clock is
        // adjusted.
        long previous = System.currentTimeMillis();
        // Each test reads the clock again. For example, reads of 400, 400 and 400 print "Time
        // stood still!", while 400, 400 and 401 print the forward message.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void rethrowWrapped() {
        try {
            // Thrown only to be caught by the handler just below, so that catch block runs on
            // every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked with the caught exception as cause, so the method needs no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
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

    public static void sayHello(String[] args) {
        // args is ignored, so null or any array prints the same line.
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

    public void idleLoop() {
        // The empty body leaves only the counter moving from 0 to 10. Nothing else changes.
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate() {
        // Returns a new Date each call, so one caller's changes to it do not reach another.
        return new Date();
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date latestDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
