package app.di;

import addressbook.AddressBookPresenter;
import addressbook.AddressBookView;

import obvilio.ObviLioPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call builds a new AddressBookPresenter. Its ObviLioPresenter is resolved from the
 * same scope after the AddressBookView.
 */
public final class AddressBookPresenterFactory extends Lambda implements Function2 {
    public static final AddressBookPresenterFactory INSTANCE = new AddressBookPresenterFactory();

    public AddressBookPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new AddressBookPresenter((AddressBookView) receiver$0.a(Reflection.a(AddressBookView.class), null, null), (ObviLioPresenter) receiver$0.a(Reflection.a(ObviLioPresenter.class), null, null));
    }
}
