package app.chart.flow;

import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;

/**
 * The kind is fixed per instance and selects the branch. Each branch casts obj to what its step
 * receives, so a mismatched kind throws ClassCastException.
 */
public final class CurrencyRequestFunction implements ce.h_2{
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
	public final Object a(Object obj) {
		switch(this.kind) {
			case 0:{
				TradingChartPresenter viewModel=this.viewModel;
				ChartTerm term=(ChartTerm) obj;
				
				return viewModel.chartConfigUseCase.saveChartTerm(term).toObservable();
			}
			case 1:{
				TradingChartPresenter viewModel=this.viewModel;
				Boolean flag=(Boolean) obj;
				
				zd.g_2 p2=viewModel.chartConfigUseCase.getChartType().toObservable();
				FlagResultMapper result=new FlagResultMapper(flag,0);
				return new je.t_2<>(p2,result);
			}
			case 2:{
				TradingChartPresenter viewModel=this.viewModel;
				Pair pair=(Pair) obj;
				
				CurrencyCode code=(CurrencyCode) pair.getFirst();
				ChartTerm term=(ChartTerm) pair.getSecond();
				
				zd.g_2 p2=viewModel.chartUseCase.getChartInfo(code,term).j().v(yd.b_2.a());
				
				// errors are reported and end the stream (kind 6)
				CurrencyRequestFunction result=new CurrencyRequestFunction(viewModel,6);
				
				return new je.v_2<>(p2,result);
			}
			case 3:{
				TradingChartPresenter viewModel=this.viewModel;
				CurrencyConfig currencyConfig=(CurrencyConfig) obj;
				
				zd.g_2 p2=viewModel.chartConfigUseCase.getRatesUnit().toObservable();
				CurrencyConfigResultMapper result=new CurrencyConfigResultMapper(currencyConfig,0);
				return new je.t_2<>(p2,result);
			}
			case 4:{
				TradingChartPresenter viewModel=this.viewModel;
				Triple triple=(Triple) obj;
				
				Currency currency=(Currency) triple.getFirst();
				UserStatus userStatus=(UserStatus) triple.getSecond();
				// triple.c must be a non-null Boolean; unboxing null throws NullPointerException.
				boolean isSignedIn=((Boolean) triple.getThird()).booleanValue();
				
				zd.g_2 p3=viewModel.restrictionUseCase.fetchBuySellRestriction(isSignedIn,userStatus).toObservable();
				// Mapper kind 1 here, while UserRequestFunction kind 5 builds the same mapper from
				// the same inputs with kind 0.
				CurrencyResultMapper result=new CurrencyResultMapper(currency,1);
				return new je.t_2<>(p3,result);
			}
			case 5:{
				TradingChartPresenter viewModel=this.viewModel;
				Unit unit=(Unit) obj;
				
				return viewModel.chartConfigUseCase.getChartUIType().toObservable();
			}
			// Covers every kind from 6 up, including the instance created in case 2.
			default:{
				TradingChartPresenter viewModel=this.viewModel;
				Throwable error=(Throwable) obj;
				
				// report the error and end the stream without items
				viewModel.router.onError(error);
				
				return je.i_2.a;
			}
		}
	}
	
	public final int kind;
	public final TradingChartPresenter viewModel;

}
