package h4;

import accounttransfer.AgreementPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Merged callback of the app, named as its callers name it (TaggedAction, LambdaAdapter): the
 * transfer screen's loads (accounttransfer.AgreementPresenter, TaggedAction kind 15 and LambdaAdapter kind 14): a failed
 * load is shown by the router and ends only this load, so the next resume loads again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 implements Function, io.reactivex.rxjava3.core.MaybeOnSubscribe {
    public final int kind;
    public final Object target;

    public b_2(AgreementPresenter presenter) {
        this.kind = 0;
        this.target = presenter;
    }

    /**
     * Kind 1, in-app messaging's task-to-Maybe bridge (TaggedAction kind 2): the task's value or
     * failure ends the Maybe (TaggedHandler tag 1, ActionDispatcher kind 3).
     */
    public b_2(com.google.android.gms.tasks.Task task) {
        this.kind = 1;
        this.target = task;
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.MaybeEmitter emitter) {
        com.google.android.gms.tasks.Task task = (com.google.android.gms.tasks.Task) target;
        task.addOnSuccessListener(new app.callbacks2.TaggedHandler(emitter));
        task.addOnFailureListener(new app.callbacks2.ActionDispatcher(emitter));
    }

    @Override
    public Object apply(Object error) {
        ((AgreementPresenter) target).router.showError((Throwable) error);
        return Observable.empty();
    }
}
