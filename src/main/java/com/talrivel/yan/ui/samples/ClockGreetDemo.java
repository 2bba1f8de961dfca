/*
 * Sample methods with no shared state, each callable on its own in any order. The wrapped-error
 * methods always throw a RuntimeException carrying a checked Exception as its cause. The clock
 * methods read System.currentTimeMillis up to three times and print whether time seemed to go
 * back, stand still or move forward. The static greeting methods, the empty loop and the Date
 * getters have no inputs that change their result.
 */
package com.talrivel.yan.ui.samples;

import java.util.Date;

public class ClockGreetDemo {
    public void throwWrapped() {
        // Creating the checked Exception as a plain value and wrapping it avoids a throws clause.
        // getCause() on the thrown exception returns this object.
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void checkClockOrder() {
        // The first read becomes the baseline that both later reads are compared against.
        long previous = System.currentTimeMillis();
        // Each comparison reads the clock anew. For example, reads of 5000, 5000 and 5000 reach
        // "Time stood still!", while 5000, 5000 and 5002 print the forward message.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrapped() {
        Throwable t = new Exception("Failed");
        throw new RuntimeException(t);
    }

    public void failWrapped() {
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

    public void checkClockJitter() {
        // Wall-clock milliseconds can step backwards after a system time adjustment, which is what
        // makes the first branch reachable.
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
        // The args parameter is ignored, so any array, empty or null, gives the same output.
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

    public Date currentDate() {
        // Returns a fresh mutable Date for the current instant, so changes a caller makes stay
        // local to that caller.
        return new Date();
    }

    public void idleLoop() {
        // The empty body means the method only counts i from 0 to 9 before returning.
        for (int i = 0; i < 10; i++) ;
    }

    public Date latestDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }
}
