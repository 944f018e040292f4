/*
 * Routes an RxJava error to a global handler. Method a normalizes the error and hands it to the
 * consumer in field a if one is set. If no consumer is set, or that consumer throws, it prints the
 * error and passes it to the current thread's uncaught-exception handler.
 */
package ue;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

public final class a_2 {
  /**
   * Volatile, so a handler set on one thread is seen by errors raised on other threads; null means
   * no handler.
   */
  public static volatile Consumer<? super Throwable> a;

  public static void a(Throwable error) {
    Consumer<? super Throwable> consumer = a_2.a;
    // A null error is replaced by a NullPointerException, so the code below never handles null.
    if (error == null) {
      error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
    } else if (!(
        error instanceof OnErrorNotImplementedException
            || error instanceof MissingBackpressureException
            || error instanceof IllegalStateException
            || error instanceof NullPointerException
            || error instanceof IllegalArgumentException
            || error instanceof CompositeException)) {
      // Known exception types pass through unchanged; anything else is wrapped.
      error = new UndeliverableException(error);
    }
    if (consumer != null) {
      try {
        consumer.accept(error);
        return;
      } catch (Throwable throwable) {
        throwable.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
      }
    }
    error.printStackTrace();
    Thread currentThread = Thread.currentThread();
    currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
  }
}
