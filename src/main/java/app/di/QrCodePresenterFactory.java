package app.di;

import obvilio.ObviLioPresenter;
import qrcode.QrCodePresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory of the address book's QR code reader presenter. It is handed the "add address"
 * presenter (a single), whose address the scanned code fills.
 */
public final class QrCodePresenterFactory extends Lambda implements Function2 {
    public static final QrCodePresenterFactory INSTANCE = new QrCodePresenterFactory();

    public QrCodePresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        return new QrCodePresenter((ObviLioPresenter) $this$factory.get(Reflection.getOrCreateKotlinClass(ObviLioPresenter.class), null, null));
    }
}
