/*
 * Demo methods that keep no state and do not call one another. Wrapped-error methods throw on
 * every call. Clock methods print a verdict from successive system clock reads. Static greetings
 * print a fixed line. Loops spin ten empty steps, and Date methods return the current time as a
 * new object.
 */
package com.talrivel.yan.ui.samples;

import java.util.Date;

public class DateGreetDemo {
    public void throwWrapped() {
        // The cause is kept inside the RuntimeException, so getCause() returns the checked
        // Exception with message "Failed".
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

    public static void sayHello(String[] args) {
        // The args array is not consulted, so its contents, length or null value make no
        // difference.
        System.out.println("Hello");
    }

    public void checkClockOrder() {
        // This first read is the baseline. The comparisons below each take a new reading.
        long previous = System.currentTimeMillis();
        // Only a backwards wall-clock step, such as a system time reset, makes this true. The
        // else-if reads the clock a third time, so reads of 700, 700 and 701 print the forward
        // message.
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

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Each call allocates a new Date holding the current millisecond time.
        return new Date();
    }

    public Date latestDate() {
        return new Date();
    }

    public void idleLoop() {
        // Runs i from 0 to 9 with an empty body and returns with no other effect.
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date startDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }
}
