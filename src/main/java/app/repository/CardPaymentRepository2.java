/*
 * Declares a reactive lookup of one card payment history record by its id.
 */
package app.repository;

import jp.torreza.android.entity.domain.user.history.cardpayment.CardPaymentHistory;
import io.reactivex.rxjava3.core.Single;

public interface CardPaymentRepository2 {
    Single<CardPaymentHistory> getCardPaymentHistory(long id);
}
