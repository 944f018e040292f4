/*
 * Declares asynchronous operations on an email address: sending a verification, confirming it, and
 * checking whether it is available.
 */
package app.identification3;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public interface EmailAddressRepository {
   Single<Unit> sendVerification(String email);

   Single<Unit> confirmAddress(String email);

   Single<Boolean> isAddressAvailable(String email);
}
