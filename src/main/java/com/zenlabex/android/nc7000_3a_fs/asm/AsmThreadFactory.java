/*
 * Wraps the JDK default thread factory so every thread it creates runs at the highest thread
 * priority.
 */
package com.zenlabex.android.nc7000_3a_fs.asm;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

// 最高優先度のスレッドを生成するThreadFactory
final class AsmThreadFactory implements ThreadFactory{
    private ASM asm = null;

    public AsmThreadFactory(ASM asm){
        this.asm = asm;
    }
    @Override
    public final Thread newThread(Runnable r){
        // The default factory still sets the thread group, name and non-daemon status, and only
        // the priority is raised afterwards.
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
