package app.di;

import app.chart.ChartPresenter;
import app.chart.CurrencyListView;

import repository.ChartDataInteractor;
import repository.ChartInteractor;
import repository.CurrencyPreferenceInteractor;
import repository.PreferenceInteractor;
import app.identification3.UserRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new ChartPresenter from six scope lookups, one for each constructor
 * parameter.
 */
public final class SextupleDependencyFactory extends j_2 implements p_2 {
    public static final SextupleDependencyFactory INSTANCE = new SextupleDependencyFactory();

    public SextupleDependencyFactory() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // Lookups run in argument order, starting with CurrencyListView and ending with
        // UserRepository. Each cast must match its constructor position, and a failing lookup
        // stops the rest.
        return new ChartPresenter((CurrencyListView) $this$factory.a(v_2.a(CurrencyListView.class), null, null), (ChartInteractor) $this$factory.a(v_2.a(ChartInteractor.class), null, null), (CurrencyPreferenceInteractor) $this$factory.a(v_2.a(CurrencyPreferenceInteractor.class), null, null), (ChartDataInteractor) $this$factory.a(v_2.a(ChartDataInteractor.class), null, null), (PreferenceInteractor) $this$factory.a(v_2.a(PreferenceInteractor.class), null, null), (UserRepository) $this$factory.a(v_2.a(UserRepository.class), null, null));
    }
}
