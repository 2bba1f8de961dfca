/*
 * Independent demo methods with no fields and no calls between them. Error methods end every call
 * in a RuntimeException whose cause is a checked Exception, either wrapped directly or caught and
 * rethrown. Clock methods print which of three outcomes successive system clock reads gave. The
 * rest print a greeting, run an empty loop or hand back a fresh Date.
 */
package com.talrivel.yan.ui.demo;

import java.util.Date;

public class ErrorTimeDemo {
    public void throwWrapped() {
        Throwable t = new Exception("Failed");
        // The RuntimeException(Throwable) constructor takes its message from the cause's
        // toString(), so callers see the Exception's class name and "Failed".
        throw new RuntimeException(t);
    }

    public void checkClockOrder() {
        // Wall-clock time, not a monotonic counter, so a system clock change between reads can
        // make the later read smaller.
        long previous = System.currentTimeMillis();
        // The equality test below makes its own third read. "stood still" prints only when that
        // third read still equals the first; a later value falls through to the else.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrapped() {
        try {
            // Thrown only to be caught just below, so control always enters the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the caught checked exception into an unchecked one, keeping it as the
            // cause.
            throw new RuntimeException(e);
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

    public static void waveHello(String[] args) {
        // Prints the same line whatever args holds, including null, since the array is not read.
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // A new Date per call holds the current time to the millisecond and is not shared between
        // callers.
        return new Date();
    }

    public void idleLoop() {
        // Ten iterations of an empty body: i runs 0 through 9 and the method returns with nothing
        // changed.
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date lastDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date nowDate() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date startDate() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }
}
