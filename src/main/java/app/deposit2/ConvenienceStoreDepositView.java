/*
 * Defines the view operations a convenience store deposit screen exposes: binding a view, showing
 * an error, confirming a transaction and opening a web page.
 */
package app.deposit2;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

public interface ConvenienceStoreDepositView {

    void attachView(View view);

    void showError(Throwable throwable);

    void showConfirmation(ConvenienceStoreTransaction transaction);

    void showWebPage(String title, String url);
}
