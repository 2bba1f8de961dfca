/*
 * Demo methods with no fields and no dependencies on one another, so any can run alone. The error
 * methods always end in a RuntimeException whose cause is a checked Exception, either wrapped
 * directly or caught and rethrown. The clock methods classify successive System.currentTimeMillis
 * reads and print the result. Static greetings, empty loops and Date getters make up the rest.
 */
package com.talrivel.yan.ui.samples;

import java.util.Date;

public class ErrorGreetDemo {
    public void throwWrapped() {
        // Wrapping makes the failure unchecked, so callers need no catch or throws. The original
        // remains available through getCause().
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void raiseWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void checkClockOrder() {
        // Baseline wall-clock read in milliseconds. Later reads in this method are compared to it.
        long previous = System.currentTimeMillis();
        // This compares a second read, and the else-if below takes a third, so for reads of 200,
        // 200 and 203 neither the first nor the equality test holds and the forward message
        // prints.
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

    public void failWrapped() {
        Throwable e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void greetWorld(String[] args) {
        // args is never read, so the output is the same for any argument, null included.
        System.out.println("Hello");
    }

    public void wrapFailure() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void rethrowWrapped() {
        try {
            // Thrown only to be caught by the handler just below, so the catch block always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows the caught checked exception as the cause of an unchecked one, so the
            // method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void abortWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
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

    public void idleLoop() {
        // With an empty body the loop only moves i from 0 to 10 and leaves everything else
        // unchanged.
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate() {
        // Returns a new Date for the current time on each call, so callers never share one
        // instance.
        return new Date();
    }

    public Date latestDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
