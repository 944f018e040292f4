/*
 * Gathers eight Function steps of the trading chart presenter, kinds 0 to 7, in one class, picked
 * by kind. The steps load user status, chart type, sort order and currency data, or save chart
 * visibility and the risk assessment notice flag. They go through the presenter's account and
 * chart use cases, and each returns an Observable. Kind 0 builds a nested instance of kind 7 as
 * its error handler, so a failed user status load is reported and ends that inner stream without
 * items. Kind 7 and every unknown kind take a Throwable.
 */
package app.chart.flow;

import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;

import app.identification3.AccountMenuMapper;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class ChartSettingsFunction implements Function{
	public ChartSettingsFunction(TradingChartPresenter viewModel,int kind) {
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
				// The Boolean input is only a trigger; its value does not affect the request.
				Boolean bool=(Boolean) obj;
				
				Observable rxObservable=viewModel.accountUseCase.getUserStatus().toObservable();
				// observeOn moves the user status emission to the Android main thread before it
				// reaches later operators.
				Observable result=rxObservable.observeOn(AndroidSchedulers.mainThread());
				
				// errors are reported and end the stream (kind 7)
				ChartSettingsFunction result2=new ChartSettingsFunction(viewModel,7);
				
				// The error handler is attached after observeOn, so its callback, including the
				// router call, also runs on the main thread.
				return new ObservableOnErrorNext<>(result,result2);
			}
			case 1:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				Currency currency=(Currency) pair.getFirst();
				ChartTerm term=(ChartTerm) pair.getSecond();
				
				Observable p2=viewModel.chartConfigUseCase.getChartType().toObservable();
				
				// Currency and term from the pair are passed to the helper that is applied to each
				// chart type emitted.
				androidx.biometric.j_2 result=new androidx.biometric.j_2(currency,term);
				
				return new ObservableMap<>(p2,result);
			}
			case 2:{
				TradingChartPresenter viewModel=this.viewModel;
				// The Unit is only a trigger for reading the sort order.
				Unit unit=(Unit) obj;
				
				return viewModel.chartUseCase.getSortOrder().toObservable();
			}
			case 3:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				CurrencyRateList rateList=(CurrencyRateList) pair.getFirst();
				// pair.getSecond() must be a non-null Boolean, or unboxing throws NullPointerException.
				boolean isVisible=((Boolean) pair.getSecond()).booleanValue();
				
				Observable p2=viewModel.chartUseCase.getCurrencyCodeFromRate(rateList).toObservable();
				
				// RateSortMapper receives the rate list and the visibility flag with mode 1, and
				// is applied to each currency code looked up from that list.
				RateSortMapper result=new RateSortMapper(rateList,isVisible,1);
				return new ObservableMap<>(p2,result);
			}
			case 4:{
				TradingChartPresenter viewModel=this.viewModel;
				
				Boolean bool=(Boolean) obj;
				
				// Unlike kind 3, the Boolean is passed on boxed and stored as the chart
				// visibility.
				return viewModel.chartConfigUseCase.setChartVisible(bool).toObservable();
			}
			case 5:{
				TradingChartPresenter viewModel=this.viewModel;
				Triple triple=(Triple) obj;
				
				CurrencyRateList rateList=(CurrencyRateList) triple.getFirst();
				UserStatus userStatus=(UserStatus) triple.getSecond();
				// isDebug stays boxed and is passed as is to AccountMenuMapper.
				Boolean isDebug=(Boolean) triple.getThird();
				
				Observable observable=viewModel.chartUseCase.getCurrencyFromRate(rateList).toObservable();
				
				// Mode 1 is used, and the mapper holds the user status and is applied to each
				// currency resolved from the rate list.
				AccountMenuMapper result=new AccountMenuMapper(userStatus,isDebug,1);
				
				return new ObservableMap<>(observable,result);
				
			}
			case 6:{
				TradingChartPresenter viewModel=this.viewModel;
				Boolean bool=(Boolean) obj;
				
				// The input Boolean is ignored; whenever this step runs, the notice due flag is
				// written as false.
				return viewModel.accountUseCase.setRiskAssessmentNoticeDue(false).toObservable();
			}
			case 7:{
				TradingChartPresenter viewModel=this.viewModel;
				Throwable error=(Throwable) obj;
				
				// report the error and end the stream without items
				viewModel.router.onError(error);
				
				return ObservableEmpty.INSTANCE;
			}
			// Same handling as kind 7, so an unknown kind treats its input as a Throwable.
			default:{
				TradingChartPresenter viewModel=this.viewModel;
				Throwable error=(Throwable) obj;
				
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
