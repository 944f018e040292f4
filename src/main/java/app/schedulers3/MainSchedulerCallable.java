/*
 * Supplies the main-thread scheduler to the static initializer of AndroidSchedulers by returning
 * the instance that MainHolder creates on first access.
 */
package app.schedulers3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;

public final class MainSchedulerCallable implements Callable<Scheduler> {

    /**
     * Single shared instance; the class holds no state.
     */
    public static final MainSchedulerCallable INSTANCE = new MainSchedulerCallable();

    @Override
    public Scheduler call() {
        // Reading the field makes sure AndroidSchedulers is initialized.
        Scheduler mainThread = AndroidSchedulers.MAIN_THREAD;
        return AndroidSchedulers.MainHolder.MAIN_THREAD;
    }
}
