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
public final class WithdrawHistorySubscriber extends j_2 implements l_2 {

  public final c_2<h_2<List<SelroLin>, Boolean>> historiesRelay;

  public WithdrawHistorySubscriber(c_2<h_2<List<SelroLin>, Boolean>> historiesRelay) {
    super(1);
    this.historiesRelay = historiesRelay;
  }

  @Override
  public Object q(Object value) {
    List<SelroLin> histories = (List<SelroLin>) value;
    // Tags each scrolled page with FALSE, which marks it as appended. It shares the relay with
    // DepositHistorySubscriber, which tags its pages TRUE.
    historiesRelay.g(new h_2<>(histories, Boolean.FALSE));
    return o_2.a;
  }

}
