/*
 * Collects the session and user steps of the trading chart presenter, picked by kind. The steps
 * check login state, read rates unit or chart visibility, save a custom sort order, and fetch
 * buy/sell restrictions. Each casts its input and calls the session, chart, chart config or
 * restriction use case on the presenter. It returns an Observable, several of them mapped through
 * a helper that keeps the input values. Unlike the other step classes here, it has no error
 * branch: kinds 6 and above take a UserStatus and pair it with the login state.
 */
package app.chart.flow;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.UserStatus;

import app.callback.AccountTypePairFunction;
import app.util2.CapturedAction;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class UserRequestFunction implements Function{
	public UserRequestFunction(TradingChartPresenter viewModel,int kind) {
		this.kind=kind;
		switch(kind) {
			default:
				this.viewModel=viewModel;
				break;
		}
	}
	
	// kind selects which step of the presenter's streams this function performs
	@Override
	public final Object apply(Object obj) {
		switch(this.kind) {
			case 0:{
				TradingChartPresenter viewModel=this.viewModel;
				// The Long tick is ignored; each incoming value just triggers a fresh isLoggedIn
				// check.
				Long tick=(Long) obj;
				
				return viewModel.sessionUseCase.isLoggedIn().toObservable();
			}
			case 1:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				CurrencyCode code=(CurrencyCode) pair.getFirst();
				// pair.getSecond() must be a non-null Boolean, or unboxing throws NullPointerException.
				boolean isSignedIn=((Boolean) pair.getSecond()).booleanValue();
				
				Observable p1=viewModel.chartConfigUseCase.getRatesUnit().toObservable();
				// Code and sign-in flag go into CurrencyRatesTripleMapper with mode 0, which is
				// applied to each rates unit emitted.
				CurrencyRatesTripleMapper result=new CurrencyRatesTripleMapper(code,isSignedIn,0);
				return new ObservableMap<>(p1,result);
			}
			case 2:{
				TradingChartPresenter viewModel=this.viewModel;
				Unit unit=(Unit) obj;
				
				// Any trigger sets the sort order to ORDER_CUSTOM; the Unit carries no choice.
				return viewModel.chartUseCase.setSortOrder(SortOrder.ORDER_CUSTOM).toObservable();
			}
			case 3:{
				TradingChartPresenter viewModel=this.viewModel;
				Triple triple=(Triple) obj;
				
				CurrencyRateList rateList=(CurrencyRateList) triple.getFirst();
				// triple.getSecond() must be non-null for the unboxing.
				boolean isSignedIn=((Boolean) triple.getSecond()).booleanValue();
				CurrencyCode code=(CurrencyCode) triple.getThird();
				
				Observable p1=viewModel.chartConfigUseCase.getRatesUnit().toObservable();
				// CapturedAction keeps the rate list, flag and code, and is applied to each rates
				// unit emitted.
				CapturedAction result=new CapturedAction(rateList,isSignedIn,code);
				return new ObservableMap<>(p1,result);
			}
			case 4:{
				TradingChartPresenter viewModel=this.viewModel;
				Unit unit=(Unit) obj;
				
				return viewModel.chartConfigUseCase.isChartVisible().toObservable();
			}
			case 5:{
				TradingChartPresenter viewModel=this.viewModel;
				Triple triple=(Triple) obj;
				
				Currency currency=(Currency) triple.getFirst();
				UserStatus userStatus=(UserStatus) triple.getSecond();
				// Unboxing the third element throws NullPointerException if it is null.
				boolean isSignedIn=((Boolean) triple.getThird()).booleanValue();
				
				Observable p3=viewModel.restrictionUseCase.fetchBuySellRestriction(isSignedIn,userStatus).toObservable();
				// Same request as CurrencyRequestFunction kind 4, but the mapper is built with
				// mode 0 instead of 1.
				CurrencySellPairMapper result=new CurrencySellPairMapper(currency,0);
				return new ObservableMap<>(p3,result);
			}
			default:{
				TradingChartPresenter viewModel=this.viewModel;
				// Every kind outside 0 to 5 lands here and expects a UserStatus, not a Throwable.
				UserStatus userStatus=(UserStatus) obj;
				
				Observable p2=viewModel.sessionUseCase.isLoggedIn().toObservable();
				// AccountTypePairFunction, mode 1, holds the user status and is applied to each
				// login state emitted.
				AccountTypePairFunction result=new AccountTypePairFunction(userStatus,1);
				return new ObservableMap<>(p2,result);
			}
		}
	}
	
	/**
	 * Fixed at construction; chooses the branch in apply.
	 */
	public final int kind;
	public final TradingChartPresenter viewModel;

}
