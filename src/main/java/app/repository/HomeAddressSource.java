/*
 * Declares looking up a home address from a zip code, asynchronously.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;

public interface HomeAddressSource {
    Single<HomeAddress> fetchHomeAddress(String zipCode);
}
