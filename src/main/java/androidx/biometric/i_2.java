package androidx.biometric;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Merged callback of the app, named as its callers name it: the tab bar's reselect listener, which
 * the bottom navigation setup (app.observer.ObserverDispatch, TabActivity) installs with the map
 * from graph id to host tag.
 */
public final class i_2 implements BottomNavigationView.OnNavigationItemReselectedListener, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(SparseArray graphIdToTag, FragmentManager fragmentManager) {
        this.kind = 0;
        this.first = graphIdToTag;
        this.second = fragmentManager;
    }

    /**
     * Kind 1: the buy screen's rate for a typed price (app.buyorder.SellPresenter): (price, unit)
     * -> the buy rate. rateOk is set true after a rate came, false after a failure (the buy button
     * stays off), and a failure ends only this update.
     */
    public i_2(app.buyorder.SellPresenter presenter, com.jakewharton.rxrelay3.BehaviorRelay rateOk) {
        this.kind = 1;
        this.first = presenter;
        this.second = rateOk;
    }

    /**
     * Kind 2: the sell screen's load (app.buyorder.BuySellPresenter): the rates unit -> the sell
     * rate for the screen's coin (no amount typed yet). A failure is sent on the error relay (the
     * error view) and ends only this load.
     */
    public i_2(app.buyorder.BuySellPresenter presenter, com.jakewharton.rxrelay3.PublishRelay errorRelay) {
        this.kind = 2;
        this.first = presenter;
        this.second = errorRelay;
    }

    /**
     * Kind 3: the chart's currency for a rates list (app.identification3.CurrencyRepositoryImpl
     * .getCurrencyCodeFromRate): (rates unit, stored default code) -> the default code when the
     * list has a rate for it in that unit; otherwise the list's first currency of the unit, which
     * is stored as the new default.
     */
    public i_2(app.identification3.CurrencyRepositoryImpl repository, jp.torreza.android.entity.domain.core.currency.CurrencyRateList rateList) {
        this.kind = 3;
        this.first = repository;
        this.second = rateList;
    }

    /**
     * Kind 4: the document choice screen's e-KYC start (app.identification.document
     * .DocumentSelectPresenterImpl): (document type, user info) passes on to the e-KYC tutorial once
     * the e-KYC SDK's data is on the device. When it is not, the download alert asks first; on yes
     * the data is downloaded while processing shows true, on no the choice ends here. A failed
     * download is shown and ends only this choice.
     */
    /**
     * Kind 5, the currency detail's sell button (app.chart.TradeStateMapper kind 3): the rates unit
     * in effect joins the restriction status and the currency as (status, currency, unit), the
     * triple the sell handler reads.
     */
    public i_2(jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell status,
            jp.torreza.android.entity.domain.core.currency.Currency currency) {
        this.kind = 5;
        this.first = status;
        this.second = currency;
    }

    /**
     * Kind 6, the currency detail's term change (app.chart.ChartStreamMapper3 kind 1): the chart
     * type shown joins the currency and the new term as (currency, term, type), the triple
     * ChartTermTracker sends as the change event.
     */
    public i_2(jp.torreza.android.entity.domain.core.currency.Currency currency,
            jp.torreza.android.entity.domain.core.chart.ChartTerm term) {
        this.kind = 6;
        this.first = currency;
        this.second = term;
    }

    public i_2(app.identification.document.DocumentSelectPresenterImpl presenter, com.jakewharton.rxrelay3.PublishRelay processing) {
        this.kind = 4;
        this.first = presenter;
        this.second = processing;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 5 || kind == 6) {
            return new kotlin.Triple<>(this.first, this.second, value);
        }
        if (kind == 4) {
            app.identification.document.DocumentSelectPresenterImpl presenter = (app.identification.document.DocumentSelectPresenterImpl) this.first;
            com.jakewharton.rxrelay3.PublishRelay processing = (com.jakewharton.rxrelay3.PublishRelay) this.second;
            Object typeAndInfo = value;
            return presenter.ekycUseCase.isEkycCompleted().toObservable().flatMap(downloaded -> {
                if (downloaded) {
                    return io.reactivex.rxjava3.core.Observable.just(typeAndInfo);
                }
                return presenter.router.observePaused().toObservable()
                        .filter(yes -> yes)
                        .flatMap(yes -> {
                            processing.accept(Boolean.TRUE);
                            presenter.processing.accept(Boolean.TRUE);
                            return presenter.ekycUseCase.getEkycResult().toObservable()
                                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .doFinally(() -> {
                                        processing.accept(Boolean.FALSE);
                                        presenter.processing.accept(Boolean.FALSE);
                                    })
                                    .map(done -> typeAndInfo);
                        });
            }).onErrorResumeNext(error -> {
                presenter.router.showError(error);
                return io.reactivex.rxjava3.core.Observable.empty();
            });
        }
        if (kind == 3) {
            app.identification3.CurrencyRepositoryImpl repository = (app.identification3.CurrencyRepositoryImpl) this.first;
            kotlin.Pair unitAndCode = (kotlin.Pair) value;
            java.util.List<jp.torreza.android.entity.domain.core.currency.Currency> rates =
                    ((jp.torreza.android.entity.domain.core.currency.CurrencyRateList) this.second)
                            .getRatesByUnit((jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) unitAndCode.getFirst());
            Object code = unitAndCode.getSecond();
            for (jp.torreza.android.entity.domain.core.currency.Currency currency : rates) {
                if (code != null && code.equals(currency.getCode())) {
                    return io.reactivex.rxjava3.core.Single.just(code);
                }
            }
            if (rates.isEmpty()) {
                return io.reactivex.rxjava3.core.Single.error(new java.util.NoSuchElementException("no rate in this unit"));
            }
            return repository.chartCacheRepository.setDefaultCurrency(rates.get(0).getCode());
        }
        if (kind == 1) {
            app.buyorder.SellPresenter presenter = (app.buyorder.SellPresenter) this.first;
            com.jakewharton.rxrelay3.BehaviorRelay rateOk = (com.jakewharton.rxrelay3.BehaviorRelay) this.second;
            kotlin.Pair pair = (kotlin.Pair) value;
            return presenter.buySellUseCase.getBuyRate(presenter.getCurrencyCode(), (app.decimal.Decimal) pair.getFirst(),
                            (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) pair.getSecond())
                    .toObservable()
                    .doOnNext(rate -> rateOk.accept(Boolean.TRUE))
                    .onErrorResumeNext(error -> {
                        rateOk.accept(Boolean.FALSE);
                        presenter.router.showError(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        app.buyorder.BuySellPresenter presenter = (app.buyorder.BuySellPresenter) this.first;
        com.jakewharton.rxrelay3.PublishRelay errors = (com.jakewharton.rxrelay3.PublishRelay) this.second;
        return presenter.buySellUseCase.getSellRate(presenter.getCurrencyCode(), amount.AmountFactory.of(0),
                        (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) value)
                .toObservable()
                .onErrorResumeNext(error -> {
                    errors.accept(kotlin.Unit.INSTANCE);
                    return io.reactivex.rxjava3.core.Observable.empty();
                });
    }

    /**
     * Reselecting the tab that is shown pops its back stack to the start destination of its graph.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        SparseArray graphIdToTag = (SparseArray) this.first;
        FragmentManager fragmentManager = (FragmentManager) this.second;
        String newlySelectedItemTag = (String) graphIdToTag.get(item.getItemId());
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
        NavController navController = selectedFragment.getNavController();
        navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
    }
}
