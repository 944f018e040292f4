/*
 * Groups screen-lock operations: biometric authentication as an Observable, reading and changing
 * the lock type through the secure config source, and building the settings menu list. It also
 * reads the failure count and sets the retry limit through the user config source. It keeps no
 * state besides its three injected collaborators. Each method returns either the Single of the
 * source it delegates to or a new Rx source created per call.
 */
package app.identification3;

import android.content.Context;

import java.util.List;

import androidx.biometric.BiometricAuthOnSubscribe;
import androidx.fragment.app.FragmentActivity;
import app.callbacks2.MapperDispatcher;
import app.repository.ScreenLockRepository2;
import app.repository.SecurityRepository;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class ScreenLockRepositoryImpl implements ScreenLockRepository {
    public final Context context;
    public final ScreenLockRepository2 secureConfigRepository;
    public final SecurityRepository userConfigRepository;

    public ScreenLockRepositoryImpl(Context context, ScreenLockRepository2 secureConfigRepository, SecurityRepository userConfigRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(secureConfigRepository, "secureConfigRepository");
        Intrinsics.checkNotNullParameter(userConfigRepository, "userConfigRepository");
        this.context = context;
        this.secureConfigRepository = secureConfigRepository;
        this.userConfigRepository = userConfigRepository;
    }

    @Override
    public Observable<Boolean> authenticate(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // ObservableCreate calls BiometricAuthOnSubscribe's subscribe once for every subscriber,
        // giving it this repository and the activity. Whatever that subscribe does therefore runs
        // again for each subscriber instead of being shared.
        return new ObservableCreate<>(new BiometricAuthOnSubscribe(this, activity));
    }

    @Override
    public Single<ScreenLockType> changeScreenLockType(ScreenLockType screenLockType) {
        return this.secureConfigRepository.setScreenLockType(screenLockType);
    }

    @Override
    public Single<ScreenLockType> getScreenLockType() {
        return this.secureConfigRepository.getScreenLockType();
    }

    @Override
    public Single<List<ScreenLockSettingMenu>> getScreenLockSettingMenus() {
        // SingleCreate runs MapperDispatcher's subscribe on every subscription, so the menu list is
        // rebuilt each time.
        return new SingleCreate<>(MapperDispatcher.identityStatusMapper);
    }

    @Override
    public Single<Integer> getFailureCount() {
        // The failure count is the user config source's retry count, and resetScreenLockSetting
        // passes its limit straight to setRetryLimit on that same source.
        return this.userConfigRepository.getRetryCount();
    }

    @Override
    public Single<Unit> resetScreenLockSetting(int limit) {
        return this.userConfigRepository.setRetryLimit(limit);
    }
}
