package app.identification;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * The app's Koin module: each definition of app/di, as a single or a factory, under the types the
 * app asks for. Written by build/koin-module.py from the definitions that are in the build.
 */
public final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        define(module, app.di.BankAccountRepositoryProvider.INSTANCE, Kind.Factory, app.identification3.BankInteractor.class);
        define(module, app.di.BankCandidateHolderImplSingle.INSTANCE, Kind.Singleton, app.formstate.BankCandidateHolder.class);
        define(module, app.di.BankCandidateRepositoryFactory.INSTANCE, Kind.Factory, app.repository.BankCandidateRepository2.class);
        define(module, app.di.BankHolderProvider.INSTANCE, Kind.Singleton, app.formstate.BankHolder.class);
        define(module, app.di.BankPresenterImplFactory.INSTANCE, Kind.Factory, app.rensario.BankPresenter.class);
        define(module, app.di.BankRepositoryFactory.INSTANCE, Kind.Factory, app.repository.BankSelectionRepository.class);
        define(module, app.di.ContextualProviderFactory.INSTANCE, Kind.Factory, app.prefs.SecurityPrefs.class);
        define(module, app.di.CurrencyPushPrefsImplProvider.INSTANCE, Kind.Factory, app.prefs.CurrencyPushPrefs.class);
        define(module, app.di.CurrencyRateHolderImplSingle.INSTANCE, Kind.Singleton, app.formstate.CurrencyRateHolder.class);
        define(module, app.di.DebugPrefsImplProvider.INSTANCE, Kind.Factory, app.prefs.DebugPrefs.class);
        define(module, app.di.DefaultClientProviderFactory.INSTANCE, Kind.Factory, api2.ClientProvider.class);
        define(module, app.di.DefaultDispatchFactory.INSTANCE, Kind.Factory, depositwithdraw.detail.DepositDetailRouter.class);
        define(module, app.di.DepositDetailViewModelImplFactory.INSTANCE, Kind.Factory, depositwithdraw.detail.DepositDetailViewModel.class);
        define(module, app.di.FactoryDefinition29.INSTANCE, Kind.Factory, app.repository.AppSettingsSource.class);
        define(module, app.di.FactoryDefinition6.INSTANCE, Kind.Factory, app.repository.AgreementPreferenceRepository.class);
        define(module, app.di.FourDependencyFactory.INSTANCE, Kind.Factory, nj.SendViewModel.class);
        define(module, app.di.IdentificationInfoCacheRepositoryFactory.INSTANCE, Kind.Factory, app.repository.UserIdentificationInfoSource.class);
        define(module, app.di.LendingAssetPresenterProvider.INSTANCE, Kind.Factory, app.observer.LendingListener.class);
        define(module, app.di.LendingViewModelProvider.INSTANCE, Kind.Factory, app.observer.LendingDashboard.class);
        define(module, app.di.NoArgServiceFactory.INSTANCE, Kind.Singleton, app.formstate.BooleanHolder.class);
        define(module, app.di.ObviLioHolderDefinition.INSTANCE, Kind.Singleton, app.formstate.ObviLioHolder.class);
        define(module, app.di.ScopeFactoryTwo.INSTANCE, Kind.Factory, app.security.SecureStore.class);
        define(module, app.di.ServerEnvironmentResolverFactory.INSTANCE, Kind.Factory, app.webpage.ServerEnvironment.class);
        define(module, app.di.SingletonFactoryA.INSTANCE, Kind.Singleton, app.formstate.DocumentTypeHolder.class);
        define(module, app.di.TutorialPrefsImplFactory.INSTANCE, Kind.Factory, app.prefs.TutorialPrefs.class);
        define(module, app.di.UserIdentificationFileHolderProvider.INSTANCE, Kind.Singleton, app.formstate.UserIdentificationFileHolder.class);
        define(module, app.di.UserIdentificationInfoHolderImplSingle.INSTANCE, Kind.Singleton, app.formstate.UserIdentificationInfoHolder.class);
        return Unit.INSTANCE;
    }

    /** Declares one definition under its primary type and, sharing its instance, further types. */
    private static void define(Module module, Function2 definition, Kind kind, Class<?> type, Class<?>... more) {
        List<KClass<?>> secondary = new ArrayList<>();
        for (Class<?> c : more) {
            secondary.add(JvmClassMappingKt.getKotlinClass(c));
        }
        BeanDefinition bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, definition, kind, secondary);
        InstanceFactory factory = kind == Kind.Singleton ? new SingleInstanceFactory(bean) : new FactoryInstanceFactory(bean);
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
    }
}
