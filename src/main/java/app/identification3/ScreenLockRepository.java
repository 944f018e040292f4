/*
 * Declares screen lock operations as RxJava streams. They cover authenticating against a
 * FragmentActivity, listing setting menus, resetting a setting by an int kind, reading and
 * changing the lock type, and reading the failure count.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface ScreenLockRepository {


    /**
     * This is the only member returning Observable. Every other member returns Single.
     */
    Observable<Boolean> authenticate(androidx.fragment.app.FragmentActivity activity);

    Single<List<ScreenLockSettingMenu>> getScreenLockSettingMenus();

    Single<Unit> resetScreenLockSetting(int settingKind);

    Single<ScreenLockType> getScreenLockType();
    
    Single<ScreenLockType> changeScreenLockType(ScreenLockType screenLockType);

    Single<Integer> getFailureCount();
}
