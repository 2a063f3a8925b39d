package com.taltalix.m.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background work on a small shared pool. */
public class ThreadPoolUtil {

    private static final ExecutorService pool = Executors.newFixedThreadPool(2);

    public static void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
