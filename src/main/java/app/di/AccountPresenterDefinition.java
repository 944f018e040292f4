/*
 * Koin definition that builds an AccountPresenter from six dependencies looked up in the given
 * scope: the account router, the user, account-menu and news repositories, the user-level
 * interactor and the user settings service.
 */
package app.di;

import app.callback.AccountPresenter;
import app.callback.AccountRouter;

import app.identification3.AccountMenuRepository;
import app.identification3.NewsRepository;
import app.identification3.UserLevelInteractor;
import app.identification3.UserRepository;
import app.identification3.UserSettingsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountPresenterDefinition extends Lambda implements Function2 {
/**
 * The lambda holds no fields, so this one shared instance can serve every invocation.
 */
public static final AccountPresenterDefinition INSTANCE = new AccountPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Each get asks the scope for its type with no qualifier and no parameters. Java evaluates the
    // arguments left to right, so the first type without a definition makes Koin throw, the later
    // lookups never run and no partial presenter is built.
    return new AccountPresenter($this$factory.get(Reflection.getOrCreateKotlinClass(AccountRouter.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(AccountMenuRepository.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(UserLevelInteractor.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(UserSettingsService.class), null, null));
}

public AccountPresenterDefinition() {
    super(2);
}
}
