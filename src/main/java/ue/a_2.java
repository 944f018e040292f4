package ue;

import be.b_2;
import be.d_2;

import ce.e_2;

import app.reactive.internal.c_2;

public final class a_2 {
  public static volatile e_2<? super Throwable> a;

  public static void a(Throwable error) {
    // Read the volatile hook once so the null check and the call below use the same handler even
    // if another thread replaces it.
    e_2<? super Throwable> consumer = a_2.a;
    if (error == null) {
      error = c_2.a("onError called with a null Throwable.");
    } else if (!(
        error instanceof be.c_2
            || error instanceof b_2
            || error instanceof IllegalStateException
            || error instanceof NullPointerException
            || error instanceof IllegalArgumentException
            || error instanceof be.a_2)) {
      // Known exception types pass through unchanged; anything else is wrapped.
      error = new d_2(error);
    }
    if (consumer != null) {
      try {
        consumer.g(error);
        return;
      } catch (Throwable throwable) {
        // A handler that throws has its own failure sent to the thread's uncaught handler, and
        // control then falls through so the original error is reported as well.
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
