/*
 * Holds several RxJava Function steps for TradingChartPresenter in one class, picked by the kind
 * given at construction. Each kind casts its input to the type it expects and calls a chart or
 * chart config use case on the presenter. It returns the result as an Observable, sometimes mapped
 * through a helper that captures the input. Kinds 0 to 5 read or save chart data, and any other
 * kind handles a Throwable. A wrong input type for the chosen kind throws ClassCastException.
 */
package app.chart.flow;

import java.util.List;

import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Unit;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class ChartRequestFunction implements Function{
	public ChartRequestFunction(TradingChartPresenter viewModel,int kind) {
		this.kind=kind;
		// The switch has only a default branch, so every kind stores the presenter the same way;
		// kind is not checked here, and an unknown value reaches the error branch of apply.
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
				CurrencyRateList rateList=(CurrencyRateList) obj;
				
				// toObservable adapts the use case result to the Observable this Function must
				// return.
				return viewModel.chartUseCase.getCurrencyFromRate(rateList).toObservable();
			}
			case 1:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				ChartType chartType=(ChartType) pair.getFirst();
				// Only pair.getFirst() is saved here.
				return viewModel.chartConfigUseCase.setChartType(chartType).toObservable();
			}
			case 2:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				// The pair carries the rate list first and the orders second.
				CurrencyRateList rateList=(CurrencyRateList) pair.getFirst();
				List orders=(List) pair.getSecond();
				
				Observable observable=viewModel.chartUseCase.getCurrencyCodeFromRate(rateList).toObservable();
				// Both are handed to RateListChartMapper with mode 0, which is applied to each
				// currency code emitted by the lookup.
				RateListChartMapper result=new RateListChartMapper(rateList,orders,0);
				return new ObservableMap<>(observable,result);
			}
			case 3:{
				TradingChartPresenter viewModel=this.viewModel;
				// The Unit input is only a trigger; its value is unused.
				Unit unit=(Unit) obj;
				
				return viewModel.chartUseCase.getSortOrder().toObservable();
			}
			case 4:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				// Restriction status and currency are captured into the helper that is applied to
				// each rates unit emitted below.
				RestrictionStatus$BuySell buySell=(RestrictionStatus$BuySell) pair.getFirst();
				Currency currency=(Currency) pair.getSecond();
				
				Observable observable=viewModel.chartConfigUseCase.getRatesUnit().toObservable();
				androidx.biometric.h_2 result=new androidx.biometric.h_2(buySell,currency);
				return new ObservableMap<>(observable,result);
			}
			case 5:{
				TradingChartPresenter viewModel=this.viewModel;
				ChartUIType type=(ChartUIType) obj;
				
				// The incoming ChartUIType is the value stored.
				return viewModel.chartConfigUseCase.setChartUIType(type).toObservable();
			}
			// Because every kind outside 0 to 5 lands here, building this class with an unexpected
			// kind makes apply cast its input to Throwable.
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
