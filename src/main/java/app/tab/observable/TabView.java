package app.tab.observable;

import android.content.Context;

public interface TabView {
    void attachContext(Context context);

    /**
     * TabViewImpl emits true without checking when no context is attached.
     */
    zd.m_2<Boolean> checkAvailability();

    void openStore();

    void openTabActivity();

    void showError(Throwable throwable);

    void showToast(String message);
}
