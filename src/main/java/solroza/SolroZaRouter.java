/*
 * Screen navigation and error display for lending history, acting on a view set beforehand.
 */
package solroza;

import android.view.View;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

public interface SolroZaRouter {
    void setView(View view);

    void showHistoryDetail(SolroZa history);

    void showError(Throwable error);
}
