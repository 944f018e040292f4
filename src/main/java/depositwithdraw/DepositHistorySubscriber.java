/*
 * Receives a freshly loaded list of history entries and pushes it into the shared relay paired
 * with true, so the presenter's first-page load reaches subscribers as a reset of the list.
 */
package depositwithdraw;

import java.util.List;

import com.jakewharton.rxrelay3.PublishRelay;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 取得完了を通知する.
 */
public final class DepositHistorySubscriber extends Lambda implements Function1 {

  public final PublishRelay<Pair<List<SelroLin>, Boolean>> historiesRelay;

  public DepositHistorySubscriber(PublishRelay<Pair<List<SelroLin>, Boolean>> historiesRelay) {
    // The 1 is the arity of the callback: one argument, the loaded list.
    super(1);
    this.historiesRelay = historiesRelay;
  }

  @Override
  public Object invoke(Object value) {
    // Unchecked cast: any value that is not a List fails here with ClassCastException.
    List<SelroLin> histories = (List<SelroLin>) value;
    historiesRelay.accept(new Pair<>(histories, Boolean.TRUE));
    return Unit.INSTANCE;
  }
}
