/*
 * Keeps the user's identification file in a UserIdentificationFileHolder and reports on it through
 * Singles. The upload method only stores the file in the holder; it makes no network call.
 */
package app.repository;

import app.formstate.UserIdentificationFileHolder;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class IdentificationFileCacheRepository implements UserIdentificationFileSource {
    public final UserIdentificationFileHolder cache;

    public IdentificationFileCacheRepository(UserIdentificationFileHolder cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Single<Unit> clear() {
        this.cache.clear();
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public Single<UserIdentificationFile> getIdentificationFile() {
        // In RxJava 3, Single.just rejects null. Calling this before any file is set therefore
        // throws NullPointerException right away rather than emitting an error.
        return Single.just(this.cache.getFile());
    }

    @Override
    public boolean hasIdentificationFile() {
        UserIdentificationFile file = this.cache.getFile();
        // True if the held file carries either eKYC or KYC info. A missing file, or one with
        // neither, gives false.
        if ((file == null ? null : file.getEkycInfo()) != null) {
            return true;
        }
        UserIdentificationFile file2 = this.cache.getFile();
        return (file2 == null ? null : file2.getKycInfo()) != null;
    }

    @Override
    public Single<Unit> uploadIdentificationFile(UserIdentificationFile file) {
        // Replaces any file already held.
        this.cache.setFile(file);
        return new SingleJust<>(Unit.INSTANCE);
    }
}
