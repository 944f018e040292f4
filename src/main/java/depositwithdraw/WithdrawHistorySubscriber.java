/*
 * Receives a further page of history entries and pushes it into the shared relay paired with
 * false. The presenter uses this for pages loaded on scroll, so they are appended rather than
 * replacing the list.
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
public final class WithdrawHistorySubscriber extends Lambda implements Function1 {

  public final PublishRelay<Pair<List<SelroLin>, Boolean>> historiesRelay;

  public WithdrawHistorySubscriber(PublishRelay<Pair<List<SelroLin>, Boolean>> historiesRelay) {
    super(1);
    this.historiesRelay = historiesRelay;
  }

  @Override
  public Object invoke(Object value) {
    // Unchecked cast: any value that is not a List fails here with ClassCastException.
    List<SelroLin> histories = (List<SelroLin>) value;
    // False is the flag that separates an appended page from the first page sent with true.
    historiesRelay.accept(new Pair<>(histories, Boolean.FALSE));
    return Unit.INSTANCE;
  }

}
