/*
 * Declares holding one user identification file: a synchronous presence check, plus asynchronous
 * reading, clearing and uploading of a given file.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;
import kotlin.Unit;

public interface UserIdentificationFileSource {
    boolean hasIdentificationFile();

    Single<UserIdentificationFile> getIdentificationFile();

    Single<Unit> clear();

    Single<Unit> uploadIdentificationFile(UserIdentificationFile info);
}
