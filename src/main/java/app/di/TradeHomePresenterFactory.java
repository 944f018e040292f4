package app.di;

import app.chart.CurrencyDetailView;
import app.chart.TradeHomePresenter;

import app.identification3.AuthRepository;
import app.identification3.ChartSettingsRepository;
import app.identification3.CurrencyRepository;
import app.identification3.ExchangeNetAssetSource;
import app.identification3.RestrictionStatusRepository;
import app.identification3.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new TradeHomePresenter on each call from seven scope lookups, starting with its
 * CurrencyDetailView.
 */
public final class TradeHomePresenterFactory extends Lambda implements Function2 {
    public static final TradeHomePresenterFactory INSTANCE = new TradeHomePresenterFactory();

    public TradeHomePresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // Resolution runs in the written left-to-right order. The casts must line up with the
        // constructor's parameter order, and any ClassCastException stops construction before the
        // presenter is built.
        return new TradeHomePresenter((CurrencyDetailView) receiver$0.a(Reflection.a(CurrencyDetailView.class), null, null), (UserRepository) receiver$0.a(Reflection.a(UserRepository.class), null, null), (CurrencyRepository) receiver$0.a(Reflection.a(CurrencyRepository.class), null, null), (ChartSettingsRepository) receiver$0.a(Reflection.a(ChartSettingsRepository.class), null, null), (ExchangeNetAssetSource) receiver$0.a(Reflection.a(ExchangeNetAssetSource.class), null, null), (RestrictionStatusRepository) receiver$0.a(Reflection.a(RestrictionStatusRepository.class), null, null), (AuthRepository) receiver$0.a(Reflection.a(AuthRepository.class), null, null));
    }
}
