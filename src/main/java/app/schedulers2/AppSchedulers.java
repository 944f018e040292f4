/*
 * Holds the app's shared schedulers. Each scheduler kind lives in its own holder class, and the
 * instance is created when that holder is first read. The four suppliers read the holders, and the
 * static block runs them through RxPlugins.createScheduler, so every holder is initialized when
 * AppSchedulers itself loads.
 */
package app.schedulers2;

import app.rx.RxPlugins;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

public final class AppSchedulers {
    /**
     * Assigned from ComputationSupplier, so this is the ComputationScheduler instance from
     * ComputationHolder.
     */
    public static final Scheduler mainScheduler;

    /**
     * Assigned from NewThreadSupplier, so this is the NewThreadScheduler instance from
     * NewThreadHolder.
     */
    public static final Scheduler ioScheduler;

    /**
     * The nested holder classes each create their scheduler once, during class initialization, so
     * every read returns the same instance.
     */
    public static final class ComputationHolder {

        public static final Scheduler scheduler = new ComputationScheduler();
    }

    public static final class IoHolder {

        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class NewThreadHolder {

        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class SingleHolder {

        public static final Scheduler scheduler = new SingleScheduler();
    }

    static {
        // The static block passes each supplier through createScheduler. A supplier that throws or
        // returns null makes class initialization of AppSchedulers fail.
        RxPlugins.createScheduler(new IoSupplier());
        mainScheduler = RxPlugins.createScheduler(new ComputationSupplier());
        ioScheduler = RxPlugins.createScheduler(new NewThreadSupplier());
        TrampolineScheduler trampoline = TrampolineScheduler.instance();
        TrampolineScheduler trampolineAgain = TrampolineScheduler.instance();
        RxPlugins.createScheduler(new SingleSupplier());
    }

    /**
     * The four suppliers have the same shape: each call returns its holder's shared scheduler and
     * never creates a new one.
     */
    public static final class ComputationSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class IoSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class NewThreadSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class SingleSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }
}
