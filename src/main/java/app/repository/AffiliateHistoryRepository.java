/*
 * Declares a reactive lookup that yields one affiliate history record for a numeric id.
 */
package app.repository;

import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistory;
import io.reactivex.rxjava3.core.Single;

public interface AffiliateHistoryRepository {
    Single<AffiliateHistory> getAffiliateHistory(long id);
}
