package androidx.appcompat.widget;

import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;
import com.zenlabex.android.dkyc.screens.listeners.TakeIdOcrSideListener;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;

/**
 * UI-thread task of the document SDK listeners: shows the OCR result view of a side listener, or
 * sets up the liveness progress.
 */
public final class b1_2 implements Runnable {
    private final Object target;

    public b1_2(TakeIdOcrSideListener listener) {
        this.target = listener;
    }

    public b1_2(ProgressView progressView) {
        this.target = progressView;
    }

    @Override
    public void run() {
        if (target instanceof TakeIdOcrSideListener) {
            TakeIdOcrSideListener.showResultView((TakeIdOcrSideListener) target);
        } else {
            LivenessListener.initProgress((ProgressView) target);
        }
    }
}
