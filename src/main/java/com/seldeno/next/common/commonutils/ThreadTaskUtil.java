/*
 * Forwards tasks to the shared normal pool in ThreadPool, so they run on the same cores*2+1
 * threads as ThreadPool.executeNormalTask.
 */
package com.seldeno.next.common.commonutils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

public class ThreadTaskUtil {

    public static ExecutorService normalTask;//通常的单一的线程池
    public static int corePoolSize = Runtime.getRuntime().availableProcessors();//核心数
    public static BlockingQueue<Runnable> workQueue;//阻塞队列

    public static void executeNormalTask(String poolName, Runnable runnable) {
        ThreadPool.executeNormalTask(runnable);
    }
}
