package app.callbacks2;

import java.util.List;

import androidx.fragment.app.FragmentManager;

import app.callback.AccountTypeSelectAction;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.ui.account.view.ChangeAccountFragment;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import kotlin.collections.EmptyList;

/**
 * The candle half of the chart request (SwitchCallback's chart case): the fetched candles become
 * the chart info of the selected pair and term, with no lines.
 */
public final class DeferredAction implements Function<Object, ChartInfo>, SingleOnSubscribe<AccountType> {
    public final CurrencyCode selectedCurrencyCode;
    public final ChartTerm term;
    public final ChartType chartType;
    public final List<? extends AccountType> accountTypes;
    public final AccountType currentType;
    public final FragmentManager fm;

    /**
     * The account tab's account picker (app.callback.AppNavigator.selectAccountType): on subscribe
     * the account sheet is shown, tagged "message"; the type picked there is the Single's value.
     */
    public DeferredAction(List<? extends AccountType> accountTypes, AccountType currentType, FragmentManager fm) {
        this.selectedCurrencyCode = null;
        this.term = null;
        this.chartType = null;
        this.accountTypes = accountTypes;
        this.currentType = currentType;
        this.fm = fm;
    }

    @Override
    public void subscribe(SingleEmitter<AccountType> emitter) {
        new ChangeAccountFragment(accountTypes, currentType, new AccountTypeSelectAction(emitter)).show(fm, "message");
    }

    public DeferredAction(CurrencyCode selectedCurrencyCode, ChartTerm term, ChartType chartType) {
        this.selectedCurrencyCode = selectedCurrencyCode;
        this.term = term;
        this.chartType = chartType;
        this.accountTypes = null;
        this.currentType = null;
        this.fm = null;
    }

    @Override
    public ChartInfo apply(Object candles) {
        return new ChartInfo(selectedCurrencyCode.getValue(), term, chartType, EmptyList.INSTANCE, (List) candles);
    }
}
