/*
 * Declares the view-side operations: attaching a View, showing a convenience store type and
 * opening a web page.
 */
package app.deposit2;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

public interface DepositContract {
    void attachView(View view);

    void showConvenienceStoreType(ConvenienceStoreType convenienceStoreType);

    void showWebPage(String title, String url);
}
