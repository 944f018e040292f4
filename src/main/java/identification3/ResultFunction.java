/*
 * Two mappings chosen by mode. Mode 0 maps a resume event to the identification document type of
 * the presenter's EkycInfo and throws if that info is absent. Any other mode handles capture
 * errors: it shows the error, posts a PresenterRunnable after 250 ms, logs a failure analytics
 * event and resumes with an empty Observable, so the next-button chain keeps running.
 */
package identification3;

import android.os.Handler;
import android.os.Looper;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import androidx.emoji2.text.PresenterRunnable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFunction implements Function {
    public final int mode;

    public final IdentificationEkycPresenter presenter;

    public ResultFunction(IdentificationEkycPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.mode == 0) {
            EkycInfo ekycInfo = this.presenter.getEkycInfo();
            Intrinsics.checkNotNull(ekycInfo);
            // Mode 0 runs only after CaptureFlow's filter in transform has seen a non-null
            // EkycInfo, so the null check normally passes.
            return ekycInfo.getIdentificationDocument().getType();
        }
        IdentificationEkycPresenter presenter2 = this.presenter;
        Throwable th = (Throwable) obj;
        ThicknessConfirmView thicknessConfirmView = presenter2.router;
        thicknessConfirmView.showError(th);
        // Runs the presenter task on the main thread a moment after the error is shown
        new Handler(Looper.getMainLooper()).postDelayed(new PresenterRunnable(presenter2), 250L);
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_PHOTOGRAPH_THICKNESS, "failure", null, null, 12);
        // The failed capture is replaced by an empty stream
        return Observable.empty();
    }
}
