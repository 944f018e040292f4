package app.di;

import app.sendaddress.AddressViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Koin factory of the address book screen's view (navigation and dialogs). */
public final class AddressViewImplFactory extends Lambda implements Function2 {
    public static final AddressViewImplFactory INSTANCE = new AddressViewImplFactory();

    public AddressViewImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        return new AddressViewImpl();
    }
}
