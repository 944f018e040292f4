/*
 * Declares holding the user's identification info: a synchronous presence check, plus asynchronous
 * reading, saving and clearing, each returned as a Single.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.Unit;

public interface UserIdentificationInfoSource {
    boolean hasIdentificationInfo();

    Single<UserIdentificationInfo> getIdentificationInfo();

    Single<Unit> clear();

    Single<Unit> saveIdentificationInfo(UserIdentificationInfo info);
}
