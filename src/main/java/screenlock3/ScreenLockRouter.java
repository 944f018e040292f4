package screenlock3;

import android.view.View;

import app.tab.observable.ScreenLockContract;

import io.reactivex.rxjava3.core.Observable;

/**
 * Router of the screen lock settings; ScreenLockPresenterImpl reaches it through its router
 * field.
 */
public interface ScreenLockRouter {
	Observable<String> getMenuTitle();

	Observable<String> getSubtitle();

	void attachView(View view);

	void setTabViewModel(ScreenLockContract screenLockContract);

	void showError(Throwable throwable);
}
