/*
 * Declares fetching a list of SelroLin entries for a currency, bounded by from and to strings.
 */
package app.repository;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

public interface SelroLinSource {
    Single<List<SelroLin>> fetchSelroLin(String currency, String from, String to);
}
