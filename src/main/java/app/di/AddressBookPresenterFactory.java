/*
 * Supplies AddressBookPresenter instances to Koin as a two-argument function that takes a Scope
 * and a ParametersHolder and pulls both constructor arguments out of that scope.
 */
package app.di;

import addressbook.AddressBookPresenter;
import addressbook.AddressBookView;

import obvilio.ObviLioPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each call builds a new AddressBookPresenter. Its ObviLioPresenter is resolved from the
 * same scope after the AddressBookView.
 */
public final class AddressBookPresenterFactory extends Lambda implements Function2 {
    public static final AddressBookPresenterFactory INSTANCE = new AddressBookPresenterFactory();

    public AddressBookPresenterFactory() {
        // Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier and no parameters, so each resolves the unnamed definition
        // for its class; if either is missing, Koin throws and no presenter is made.
        return new AddressBookPresenter((AddressBookView) receiver$0.get(Reflection.getOrCreateKotlinClass(AddressBookView.class), null, null), (ObviLioPresenter) receiver$0.get(Reflection.getOrCreateKotlinClass(ObviLioPresenter.class), null, null));
    }
}
