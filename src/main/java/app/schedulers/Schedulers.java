/*
 * Builds process-wide RxJava schedulers once, in the static initializer: the single, computation
 * and I/O instances are read from holder classes, null-checked and published as constants. A
 * failure while reading or checking any of them is rethrown through ExceptionHelper.wrapOrThrow,
 * so it fails initialization of this class.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

public final class Schedulers {
  public static final Scheduler SINGLE;
  public static final Scheduler COMPUTATION;
  public static final Scheduler IO;

  static {
    Scheduler single;
    try {
      // Reading the holder's field initializes that holder class, which creates the scheduler at
      // that moment.
      single = SingleSupplier.scheduler;
      Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
    } catch (Throwable e) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    SINGLE = single;
    Scheduler computation;
    try {
      computation = ComputationSupplier.scheduler;
      Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
    } catch (Throwable e) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    COMPUTATION = computation;
    Scheduler io;
    try {
      io = IoSupplier.scheduler;
      Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
    } catch (Throwable e) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    IO = io;
    // Touches the trampoline scheduler so that it is initialized.
    TrampolineScheduler trampoline = TrampolineScheduler.instance();
    TrampolineScheduler trampolineAgain = TrampolineScheduler.instance();
    try {
      // The new-thread scheduler is created and checked here, but no constant exposes it.
      Objects.requireNonNull(NewThreadSupplier.scheduler, "Scheduler Supplier result can't be null");
    } catch (Throwable e) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
  }

  /**
   * Each holder creates its scheduler once, when its field is first read, following Java's
   * class-initialization rules.
   */
  public static final class SingleSupplier {
    public static final Scheduler scheduler = new SingleScheduler();
  }

  public static final class ComputationSupplier {
    public static final Scheduler scheduler = new ComputationScheduler();
  }

  public static final class IoSupplier {
    public static final Scheduler scheduler = new IoScheduler();
  }

  public static final class NewThreadSupplier {
    public static final Scheduler scheduler = new NewThreadScheduler();
  }
}
