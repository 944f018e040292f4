/* Own class written where CallbackDispatcher2 (app/callbacks2) looks for it: only the members its case uses. */
package tasks;

import io.reactivex.rxjava3.core.SingleEmitter;

/** A task waiting for its outcome: the failure of a Play-services task is handed to pending. */
public final class TaskCompletion {
    public final SingleEmitter<?> pending;

    public TaskCompletion(SingleEmitter<?> pending) {
        this.pending = pending;
    }
}
