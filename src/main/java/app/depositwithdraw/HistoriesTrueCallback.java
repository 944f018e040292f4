package app.depositwithdraw;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import mk.h_2;
import mk.o_2;

import xk.l_2;

import yk.j_2;

/**
 * Pushes each loaded list into updateHistories flagged true. The presenter uses this for histories
 * reloaded on resume.
 */
public final class HistoriesTrueCallback extends j_2 implements l_2 {

    public final ac.c_2<h_2<List<SelroLin>, Boolean>> updateHistories;

    @Override
    public Object q(Object obj) {
        List list = (List) obj;

        updateHistories.g(new h_2<>(list, Boolean.TRUE));
        return o_2.a;
    }

    public HistoriesTrueCallback(ac.c_2<h_2<List<SelroLin>, Boolean>> relay) {
        super(1);

        this.updateHistories = relay;
    }
}
