/*
 * Registers and removes a device token, and registers the device's advertising identifier, through
 * a DeviceTokenRepository. Every method treats a blank token as a no-op that emits Unit without
 * calling the repository. The advertising path is deferred: at subscription it looks up the
 * identifier through Play services, and only then calls the repository with both the token and the
 * identifier.
 */
package app.identification3;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.repository.DeviceTokenRepository;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DeviceTokenInteractor implements DeviceUseCase {

    public final Context context;
    public final DeviceTokenRepository repository;

    public DeviceTokenInteractor(Context context, DeviceTokenRepository repository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.context = context;
        this.repository = repository;
    }

    @Override
    public Single<Unit> registerToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Single result;
        // Blank means empty or whitespace only, e.g. "  ". A non-blank token goes to
        // repository.unactivateDevice.
        if (!StringsKt.isBlank((CharSequence) token)) {
            result = this.repository.unactivateDevice(token);
        } else {
            Unit unit = Unit.INSTANCE;
            result = new SingleJust<>(unit);
        }

        return result;
    }


    @Override
    public Single<Unit> deleteToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Single result;
        // A non-blank token goes to repository.createDevice; a blank one emits Unit at once.
        if (!StringsKt.isBlank((CharSequence) token)) {
            result = this.repository.createDevice(token);
        } else {
            Unit unit = Unit.INSTANCE;
            result = new SingleJust<>(unit);
        }

        return result;
    }


    @Override
    public Single<Unit> registerAdvertisingId(String token) {
        // Play services refuses the lookup on the main thread, so it runs when the Single is
        // subscribed, on the io scheduler, whatever thread the caller is on.
        return Single.defer(() -> {
            Single result;
            // The token is captured from the enclosing call, so the blank check happens at
            // subscription, not when registerAdvertisingId is called.
            if (!StringsKt.isBlank((CharSequence) token)) {
                try {
                    // Blocks the io thread it runs on (see above). Play services rejects calls
                    // made from the main thread; any failure lands in the catch below.
                    AdvertisingIdClient.Info advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                    Single single = null;
                    if (advertisingInfo != null) {
                        String advId = advertisingInfo.getId();
                        if (advId != null) {
                            single = this.repository.registerAndroidDevice(token, advId);
                        }
                    }

                    // A null Info or a null identifier is not an error: the Single still succeeds
                    // with Unit, and the repository is not called.
                    if (single == null) {
                        Unit unit = Unit.INSTANCE;
                        single = new SingleJust<>(unit);
                    }

                    return single;
                } catch (Throwable e) {
                    // Failures of the lookup are wrapped in an error Single instead of escaping
                    // the defer supplier, so subscribers see them through onError.
                    result = new SingleError<>(Functions.justSupplier(e));
                }
            } else {
                Unit unit = Unit.INSTANCE;
                result = new SingleJust<>(unit);
            }

            return result;
        }).subscribeOn(Schedulers.io());
    }

}
