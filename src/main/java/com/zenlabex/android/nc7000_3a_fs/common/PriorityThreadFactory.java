/*
 * Builds the threads for the one-thread executor that HttpService.retry makes when it is not on
 * the main thread, using the default factory and then raising each thread to the highest priority.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** creating thread by specifying priority */
final class PriorityThreadFactory implements ThreadFactory {
    
    private HttpService service;
    
    public PriorityThreadFactory(HttpService service) {
        this.service = service;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread ret = Executors.defaultThreadFactory().newThread(r);
        ret.setPriority(Thread.MAX_PRIORITY); // 10
        return ret;
    }
}
