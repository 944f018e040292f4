/*
 * Bundles the currency and chart term steps of the trading chart presenter, picked by kind. The
 * steps save the chart term, read chart type, chart info, rates unit and chart UI type, and fetch
 * buy/sell restrictions. Each casts its input and calls a chart, chart config or restriction use
 * case. It returns an Observable, in several cases mapped through a helper that captures the
 * input. Kind 2 attaches a kind 6 instance as its error handler, so a failed chart info load is
 * reported and completes without items. Every kind from 6 up handles a Throwable.
 */
package app.chart.flow;

import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class CurrencyRequestFunction implements Function{
	public CurrencyRequestFunction(TradingChartPresenter viewModel,int kind) {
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
				ChartTerm term=(ChartTerm) obj;
				
				// The incoming ChartTerm is the value saved.
				return viewModel.chartConfigUseCase.saveChartTerm(term).toObservable();
			}
			case 1:{
				TradingChartPresenter viewModel=this.viewModel;
				Boolean flag=(Boolean) obj;
				
				Observable p2=viewModel.chartConfigUseCase.getChartType().toObservable();
				// The flag is captured by ChartTypePairMapper with mode 0, which is applied to
				// each chart type read from config.
				ChartTypePairMapper result=new ChartTypePairMapper(flag,0);
				return new ObservableMap<>(p2,result);
			}
			case 2:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				CurrencyCode code=(CurrencyCode) pair.getFirst();
				ChartTerm term=(ChartTerm) pair.getSecond();
				
				// observeOn is applied before the error handler, so both the items and the kind 6
				// error callback run on the Android main thread.
				Observable p2=viewModel.chartUseCase.getChartInfo(code,term).toObservable().observeOn(AndroidSchedulers.mainThread());
				
				// errors are reported and end the stream (kind 6)
				CurrencyRequestFunction result=new CurrencyRequestFunction(viewModel,6);
				
				return new ObservableOnErrorNext<>(p2,result);
			}
			case 3:{
				TradingChartPresenter viewModel=this.viewModel;
				CurrencyConfig currencyConfig=(CurrencyConfig) obj;
				
				Observable p2=viewModel.chartConfigUseCase.getRatesUnit().toObservable();
				// The config is combined through ConfigRatesPairMapper, mode 0, with each rates
				// unit emitted.
				ConfigRatesPairMapper result=new ConfigRatesPairMapper(currencyConfig,0);
				return new ObservableMap<>(p2,result);
			}
			case 4:{
				TradingChartPresenter viewModel=this.viewModel;
				Triple triple=(Triple) obj;
				
				Currency currency=(Currency) triple.getFirst();
				UserStatus userStatus=(UserStatus) triple.getSecond();
				// triple.getThird() must be a non-null Boolean; unboxing null throws NullPointerException.
				boolean isSignedIn=((Boolean) triple.getThird()).booleanValue();
				
				// The restriction fetch uses only the sign-in flag and user status.
				Observable p3=viewModel.restrictionUseCase.fetchBuySellRestriction(isSignedIn,userStatus).toObservable();
				// The currency from the triple is captured by CurrencySellPairMapper with mode 1,
				// while UserRequestFunction builds the same request with mode 0.
				CurrencySellPairMapper result=new CurrencySellPairMapper(currency,1);
				return new ObservableMap<>(p3,result);
			}
			case 5:{
				TradingChartPresenter viewModel=this.viewModel;
				// The Unit is only a trigger for reading the chart UI type.
				Unit unit=(Unit) obj;
				
				return viewModel.chartConfigUseCase.getChartUIType().toObservable();
			}
			// Reached by kind 6 and by any other value outside 0 to 5.
			default:{
				TradingChartPresenter viewModel=this.viewModel;
				Throwable error=(Throwable) obj;
				
				// report the error and end the stream without items
				viewModel.router.onError(error);
				
				return ObservableEmpty.INSTANCE;
			}
		}
	}
	
	/**
	 * Fixed at construction; chooses the branch in apply.
	 */
	public final int kind;
	public final TradingChartPresenter viewModel;

}
