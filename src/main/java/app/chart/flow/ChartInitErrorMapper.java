/*
 * Turns an error from the chart's initial load into a fallback result instead of a failed stream.
 * The error is reported through the presenter's router and Unit is pushed into the relay. The
 * fields are set once in the constructor and read on every apply call, so each error reuses the
 * same rate list, orders and chart info, paired with empty user status and net asset.
 */
package app.chart.flow;

import java.util.List;

import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Unit;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

public final class ChartInitErrorMapper implements Function{
	public ChartInitErrorMapper(TradingChartPresenter viewModel,PublishRelay repository,CurrencyRateList rateList,List list,ChartInfo chartInfo) {
		this.viewModel=viewModel;
		this.repository=repository;
		this.rateList=rateList;
		this.orders=list;
		this.chartInfo=chartInfo;
	}
	
	// On error: report it, signal the relay and fall back to empty user data
	@Override
	public final Object apply(Object obj) {
		TradingChartPresenter viewModel=this.viewModel;
		PublishRelay repository=this.repository;
		CurrencyRateList rateList=this.rateList;
		List orders=this.orders;
		ChartInfo chartInfo=this.chartInfo;
		// The cast assumes the operator hands in a Throwable; any other input throws
		// ClassCastException.
		Throwable error=(Throwable) obj;
		
		viewModel.router.onError(error);
		
		// Relay subscribers see Unit before the fallback item, since the returned ObservableJust
		// only emits once it is subscribed, after apply returns.
		repository.accept(Unit.INSTANCE);
		
		UserStatus userStatus=UserStatus.EMPTY;
		ExchangeNetAsset exchangeNetAsset=ExchangeNetAsset.EMPTY;
		
		// ObservableJust emits this one tuple and completes, so the error branch yields exactly
		// one item in the slot order rate list, orders, chart info, user status, net asset.
		return new ObservableJust(new Quintuple(rateList,orders,chartInfo,userStatus,exchangeNetAsset));
	}
	
	public final TradingChartPresenter viewModel;
	public final PublishRelay repository;
	public final CurrencyRateList rateList;
	public final List orders;
	public final ChartInfo chartInfo;

}
