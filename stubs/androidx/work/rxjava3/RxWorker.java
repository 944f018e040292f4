/* Stand-in for androidx.work.rxjava3.RxWorker (androidx work-rxjava3, not served here): only the members this project calls. */
// A ListenableWorker whose work is the Single that createWork returns; a failed Single counts as
// Result.failure().
package androidx.work.rxjava3;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class RxWorker extends ListenableWorker {
    private Disposable mDisposable;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<ListenableWorker.Result> createWork();

    @Override
    public void startWork(final ResultCallback callback) {
        mDisposable = createWork().subscribe(callback::onResult,
                error -> callback.onResult(ListenableWorker.Result.failure()));
    }

    @Override
    public void onStopped() {
        Disposable d = mDisposable;
        if (d != null) {
            d.dispose();
        }
    }
}
