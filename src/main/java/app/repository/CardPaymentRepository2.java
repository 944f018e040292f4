package app.repository;

import jp.torreza.android.entity.domain.user.history.cardpayment.CardPaymentHistory;

/**
 * Looks up one card payment history entry by its numeric id.
 */
public interface CardPaymentRepository2 {
    zd.m_2<CardPaymentHistory> getCardPaymentHistory(long id);
}
