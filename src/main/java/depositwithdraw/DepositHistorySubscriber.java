package depositwithdraw;

import java.util.List;

import ac.c_2;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import mk.h_2;
import mk.o_2;

import xk.l_2;

import yk.j_2;

/**
 * 取得完了を通知する.
 */
public final class DepositHistorySubscriber extends j_2 implements l_2 {

  public final c_2<h_2<List<SelroLin>, Boolean>> historiesRelay;

  public DepositHistorySubscriber(c_2<h_2<List<SelroLin>, Boolean>> historiesRelay) {
    super(1);
    this.historiesRelay = historiesRelay;
  }

  @Override
  public Object q(Object value) {
    List<SelroLin> histories = (List<SelroLin>) value;
    // Tags each page with TRUE, which marks it as a reset. It shares the relay with
    // WithdrawHistorySubscriber, which tags its pages FALSE.
    historiesRelay.g(new h_2<>(histories, Boolean.TRUE));
    return o_2.a;
  }
}
