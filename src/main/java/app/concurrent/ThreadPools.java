/*
 * Holds one process-wide executor whose SynchronousQueue stores no tasks. Each task is handed to
 * an idle thread or to a new one, up to 2n+1 threads for n processors, and any task beyond that is
 * rejected.
 */
package app.concurrent;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public static final ThreadPoolExecutor executor;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        // With 4 processors this gives 4 core threads and at most 9; idle threads above the core
        // count end after 20 seconds.
        executor = new ThreadPoolExecutor(
                processors,
                processors * 2 + 1,
                20,
                TimeUnit.SECONDS,
                new SynchronousQueue<>());
    }
}
