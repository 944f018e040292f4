package app.repository;

import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistory;

/**
 * Looks up one affiliate history entry by its numeric id.
 */
public interface AffiliateHistoryRepository {
    zd.m_2<AffiliateHistory> getAffiliateHistory(long id);
}
