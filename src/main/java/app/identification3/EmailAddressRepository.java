package app.identification3;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * Registers, updates or checks an email address, each as a single asynchronous result.
 */
public interface EmailAddressRepository {
   Single<Unit> registerEmail(String email);

   Single<Unit> updateEmail(String email);

   Single<Boolean> isEmailAvailable(String email);
}
