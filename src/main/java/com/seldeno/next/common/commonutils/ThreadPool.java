/*
 * Holds lazily created, shared executors, one per kind of background work, plus a main-thread
 * Handler. Each execute method builds its pool on first call and stores it in a public static
 * field, so all callers share it afterwards; only the queue and scan pools can be rebuilt after a
 * shutdown. Main-thread work is posted with a token so removeFromMainThreadByTag can cancel
 * everything posted under that token.
 */
package com.seldeno.next.common.commonutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    public static final int HTTP_POOL_SIZE = 8;
    public static final int NORMAL_POOL_SIZE = 16;
    /**
     * The pool sizes below scale with this count; with 4 cores the download and scan pools cap at
     * 64 threads, the HTTP pool has 32 and the normal pool has 9.
     */
    public static final int NUMBER_OF_CPU_CORES = Runtime.getRuntime().availableProcessors();
    public static ScheduledExecutorService scheduledDelayTask;
    public static ExecutorService downloadTask;
    public static ExecutorService normalTask;
    public static ScheduledExecutorService scheduledTask;
    public static ExecutorService scanTask;
    public static ExecutorService queueTask;
    public static ExecutorService httpTask;
    public static ExecutorService installTask;//安装任务
    public static Handler sHandler = new Handler(Looper.getMainLooper());


    public static void enqueueToMainThread(Object token, Runnable r) {
        enqueueToMainThread(token, r, 0);
    }

    public static void enqueueToMainThread(Object token, Runnable r, long delayMillis) {
        // Handler timing uses uptime, so the delay is added to uptimeMillis; a delay of 0 runs the
        // task on a later turn of the main looper.
        sHandler.postAtTime(r, token, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void executeDownloadTask(Runnable runnable) {
        if (downloadTask == null) {
            // No core threads and a SynchronousQueue mean each task goes to an idle thread or to a
            // new one, and idle threads end after 10 seconds; once the cap is reached, the default
            // abort policy throws RejectedExecutionException.
            downloadTask = new ThreadPoolExecutor(0, NUMBER_OF_CPU_CORES
                    * NORMAL_POOL_SIZE, 10, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>());
        }
        downloadTask.execute(runnable);
    }

    public static void executeHttpTask(Runnable runnable) {
        if (httpTask == null) {
            httpTask = Executors.newFixedThreadPool(NUMBER_OF_CPU_CORES
                    * HTTP_POOL_SIZE);
        }
        httpTask.execute(runnable);
    }

    public static void executeNormalTask(Runnable runnable) {
        if (normalTask == null) {
            // Fixed size of cores*2+1 with an unbounded queue, so extra tasks wait instead of
            // being rejected.
            normalTask = new ThreadPoolExecutor(NUMBER_OF_CPU_CORES * 2 + 1,
                    NUMBER_OF_CPU_CORES * 2 + 1, 0, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        normalTask.execute(runnable);
    }

    public static void executeQueueTask(Runnable runnable) {
        // Recreated after shutdown; one thread and an unbounded queue run tasks one at a time in
        // submission order, and DiscardPolicy drops rejected tasks silently instead of throwing.
        if (queueTask == null || queueTask.isShutdown() || queueTask.isTerminated()) {
            queueTask = new ThreadPoolExecutor(1,//core_1
                    1,//maximum_1
                    10,//keep alive_10
                    TimeUnit.MILLISECONDS, //TiMeOut as MILLISECONDS
                    new LinkedBlockingQueue<Runnable>(),//workQueue
                    Executors.defaultThreadFactory(),//threadFactory
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        queueTask.execute(runnable);
    }

    public static void executeScanTask(Runnable runnable) {
        if (scanTask == null) {
            scanTask = new ThreadPoolExecutor(NUMBER_OF_CPU_CORES * 2, NUMBER_OF_CPU_CORES
                    * NORMAL_POOL_SIZE, 10, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>());
        }
        scanTask.execute(runnable);
    }

    public static void executeScheduleDelayTask(Runnable runnable, int startTime, int delayTime) {
        if (scheduledDelayTask == null) {
            scheduledDelayTask = Executors.newScheduledThreadPool(NORMAL_POOL_SIZE);
        }
        // startTime is the initial delay and delayTime the gap between the end of one run and the
        // start of the next, both in milliseconds; the task repeats until it is cancelled or
        // throws.
        scheduledDelayTask.scheduleWithFixedDelay(runnable, startTime, delayTime, TimeUnit.MILLISECONDS);
    }

    /**
     * @param runnable
     * @param delayTime 延迟时间
     */
    public static void executeScheduledTask(Runnable runnable, int delayTime) {
        if (scheduledTask == null) {
            scheduledTask = Executors.newScheduledThreadPool(NORMAL_POOL_SIZE);
        }
        scheduledTask.schedule(runnable, delayTime, TimeUnit.MILLISECONDS);
    }

    public static void executeSilentInstallTask(Runnable runnable) {
        if (installTask == null) {
            installTask = Executors.newSingleThreadExecutor();
        }
        installTask.execute(runnable);
    }

    public static void removeFromMainThreadByTag(Object tag) {
        // A null tag removes every pending callback and message on the main handler.
        sHandler.removeCallbacksAndMessages(tag);
    }

    public static ScheduledExecutorService scheduledDelayTaskStatus() {
        return scheduledDelayTask;
    }

    public static void shutDownScanTask() {
        if (scanTask != null) {
            // Interrupts running scans and drops queued ones; clearing the field lets the next
            // executeScanTask build a fresh pool.
            scanTask.shutdownNow();
            scanTask = null;
        }
    }

}
