package tasks;

import io.reactivex.rxjava3.core.SingleEmitter;

/** A task waiting for its outcome: the failure of a Play-services task is handed to pending. */
public final class TaskCompletion {
    public final SingleEmitter<?> pending;

    public TaskCompletion(SingleEmitter<?> pending) {
        this.pending = pending;
    }
}
