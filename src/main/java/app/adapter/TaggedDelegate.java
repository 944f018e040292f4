package app.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.safetynet.SafetyNet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.draberex.PriceListPresenterImpl;
import app.draberex.RateListPresenterImpl;
import app.identification3.AccountMenuRepositoryImpl;
import app.identification3.CurrencyChartRepositoryImpl;
import app.identification3.CurrencyRepositoryImpl;
import app.identification3.EkycRepositoryImpl;
import app.identification3.SessionFacade;
import app.news.NewsPresenter;
import app.repository.GarvaVexRepository;
import app.settings2.LendingDashboardPresenter;
import app.storage.ContextStringProvider;
import app.storage.ResultForwarder;
import identification6.IdentityPresenter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.ui.buysell.SellFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import model.CurrencyOrder;
import okio.ByteString;

/**
 * Merged callback of the app, named as its callers name it: one object per call site, whose kind
 * (fixed by the constructor) picks the case that each callback method runs, and whose target is
 * that case's receiver. A callback method run with a kind it has no case for fails at the cast.
 * <ul>
 * <li>0: menu of the basic info confirm screen's toolbar (telephone item).</li>
 * <li>1: sell screen rate refresh: the price text as it stands.</li>
 * <li>2: push notice settings saved on pause: the currency flags as stored now.</li>
 * <li>3: the stored custom currency order, as (code, position) pairs.</li>
 * <li>4: widget update: the ids of the widgets to redraw, once the sort order is stored.</li>
 * <li>5: settings menus, paired with the flag that came with the load.</li>
 * <li>6: reCAPTCHA token of the sign-in.</li>
 * <li>7: news item tapped: marks it read, then hands its id on.</li>
 * <li>8: rate list reload.</li>
 * <li>9: widget broadcast filter: only a known sort order key goes on.</li>
 * <li>10: account menus when loading them failed: the default menus of a signed-out user.</li>
 * <li>11: e-KYC data files downloaded: stored for the SDK.</li>
 * <li>12: the currency of the default code among a rate list's rates for the unit.</li>
 * <li>13: the default currency code paired with the rates unit.</li>
 * <li>14: the currencies of the rates unit.</li>
 * <li>15: e-mail confirmed, lock flag cleared.</li>
 * <li>16: basic info confirm tapped: the basic and additional info to submit.</li>
 * </ul>
 */
public final class TaggedDelegate implements Toolbar.OnMenuItemClickListener, Function, Predicate, SingleOnSubscribe {
    public final int kind;
    public final Object target;
    public final IdentificationBasicInfoConfirmFragment fragment;
    /**
     * The sell screen, as a Function: each rate refresh of the sell screen carries the price text
     * as it stands (SellFragment.priceInputFor(false)) into the view model's timerEventStream.
     */
    public final SellFragment sellFragment;

    private TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.fragment = target instanceof IdentificationBasicInfoConfirmFragment ? (IdentificationBasicInfoConfirmFragment) target : null;
        this.sellFragment = target instanceof SellFragment ? (SellFragment) target : null;
    }

    public TaggedDelegate(IdentificationBasicInfoConfirmFragment fragment) {
        this(0, fragment);
    }

    public TaggedDelegate(SellFragment sellFragment) {
        this(1, sellFragment);
    }

    public TaggedDelegate(LendingDashboardPresenter presenter) {
        this(2, presenter);
    }

    public TaggedDelegate(GarvaVexRepository repository) {
        this(3, repository);
    }

    public TaggedDelegate(int[] appWidgetIds) {
        this(4, appWidgetIds);
    }

    public TaggedDelegate(Boolean flag) {
        this(5, flag);
    }

    public TaggedDelegate(ContextStringProvider provider) {
        this(6, provider);
    }

    public TaggedDelegate(NewsPresenter presenter) {
        this(7, presenter);
    }

    public TaggedDelegate(RateListPresenterImpl presenter) {
        this(8, presenter);
    }

    public TaggedDelegate(PriceListPresenterImpl presenter) {
        this(9, presenter);
    }

    public TaggedDelegate(AccountMenuRepositoryImpl repository) {
        this(10, repository);
    }

    public TaggedDelegate(EkycRepositoryImpl repository) {
        this(11, repository);
    }

    public TaggedDelegate(CurrencyRateList rateList) {
        this(12, rateList);
    }

    public TaggedDelegate(CurrencyRepositoryImpl repository) {
        this(13, repository);
    }

    public TaggedDelegate(CurrencyChartRepositoryImpl repository) {
        this(14, repository);
    }

    public TaggedDelegate(SessionFacade facade) {
        this(15, facade);
    }

    public TaggedDelegate(IdentityPresenter presenter) {
        this(16, presenter);
    }

    /** Kind 17: the buy screen (app.buyorder.SellPresenter); a failed review lookup is shown and ends empty. */
    public TaggedDelegate(app.buyorder.SellPresenter presenter) {
        this(17, presenter);
    }

    @Override
    public Object apply(Object input) throws Throwable {
        switch (kind) {
            case 17:
                ((app.buyorder.SellPresenter) target).router.showError((Throwable) input);
                return io.reactivex.rxjava3.core.Observable.empty();
            case 1:
                return sellFragment.priceInputFor(false).text;
            case 2: {
                LendingDashboardPresenter presenter = (LendingDashboardPresenter) target;
                // The (key, setting) the user just switched, with the stored rows after it, as
                // the push notice log and the screen's list take them.
                kotlin.Pair switched = (kotlin.Pair) input;
                return presenter.morningNotificationUseCase.getCurrencyFlags().toObservable()
                        .map(rows -> new kotlin.Triple<>(switched.getFirst(), switched.getSecond(), rows));
            }
            case 4:
                // The prices were loaded for the new order; the widgets with these ids redraw.
                return (int[]) target;
            case 5:
                return new Pair<>(input, (Boolean) target);
            case 7: {
                NewsPresenter presenter = (NewsPresenter) target;
                int newsId = ((Number) input).intValue();
                return presenter.newsUseCase.markNewsRead(newsId).toObservable().map(Functions.justFunction(input));
            }
            case 8: {
                RateListPresenterImpl presenter = (RateListPresenterImpl) target;
                return presenter.priceListUseCase.getMobileRates().toObservable();
            }
            case 10:
                // Loading the status failed: the menus of a user who is not signed in.
                return Single.just(new Pair<>(AccountMenu.Companion.getMenus$default(AccountMenu.companion, null, null, false, 3), UserStatus.EMPTY));
            case 11: {
                EkycRepositoryImpl repository = (EkycRepositoryImpl) target;
                Triple files = (Triple) input;
                return repository.ekycSdkDataStore.save((ByteString) files.getFirst(), (ByteString) files.getSecond(), (ByteString) files.getThird());
            }
            case 12: {
                CurrencyRateList rateList = (CurrencyRateList) target;
                Pair unitAndCode = (Pair) input;
                List<Currency> rates = rateList.getRatesByUnit((CurrencyRatesUnit) unitAndCode.getFirst());
                CurrencyCode code = (CurrencyCode) unitAndCode.getSecond();
                // The default currency when it is among the rates, otherwise the first rate.
                for (Currency currency : rates) {
                    if (currency.getCode() == code || (code != null && code.equals(currency.getCode()))) {
                        return currency;
                    }
                }
                return rates.get(0);
            }
            case 13: {
                CurrencyRepositoryImpl repository = (CurrencyRepositoryImpl) target;
                CurrencyRatesUnit unit = (CurrencyRatesUnit) input;
                return repository.chartCacheRepository.getDefaultCurrency().map(code -> new Pair<>(unit, code));
            }
            case 14: {
                CurrencyChartRepositoryImpl repository = (CurrencyChartRepositoryImpl) target;
                return repository.rateApi.getCurrencies((CurrencyRatesUnit) input);
            }
            case 15:
                return Unit.INSTANCE;
            case 16: {
                IdentityPresenter presenter = (IdentityPresenter) target;
                return new Pair<>(presenter.getBasicInfo(), presenter.identityLazy.getValue());
            }
            default:
                throw new ClassCastException("TaggedDelegate kind " + kind + " is no function");
        }
    }

    @Override
    public boolean test(Object input) {
        // Kind 9 only.
        PriceListPresenterImpl presenter = (PriceListPresenterImpl) target;
        Pair received = (Pair) input;
        return presenter.isValidSortOrder((String) received.getFirst());
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 3: {
                GarvaVexRepository repository = (GarvaVexRepository) target;
                List<CurrencyOrder> stored = repository.currencyConfigDataStore.getCurrencyOrder();
                if (stored == null) {
                    emitter.onSuccess(Collections.emptyList());
                    return;
                }
                List<Pair<String, Integer>> orders = new ArrayList<>(stored.size());
                for (CurrencyOrder order : stored) {
                    orders.add(new Pair<>(order.currencyCode, order.order));
                }
                emitter.onSuccess(orders);
                return;
            }
            default: {
                // Kind 6: asks for a reCAPTCHA token; a failure fails the Single.
                ContextStringProvider provider = (ContextStringProvider) target;
                SafetyNet.getClient(provider.context)
                        .verifyWithRecaptcha(provider.context.getString(R.string.recaptcha_site_key))
                        .addOnSuccessListener(new ResultForwarder(emitter, 0))
                        .addOnFailureListener(emitter::onError);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.telephone) {
            fragment.telephoneButtonPressedStream.accept(Unit.INSTANCE);
            return true;
        }
        return false;
    }
}
