/*
 * Stores the chosen identification document type in a DocumentTypeHolder and exposes reading,
 * writing and clearing it as Singles that already hold their result. No network is involved.
 */
package app.repository;

import app.formstate.DocumentTypeHolder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationDocumentTypeSource implements IdentificationDocumentRepository {
    public final DocumentTypeHolder cache;

    public IdentificationDocumentTypeSource(DocumentTypeHolder cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Single<IdentificationDocumentType> getDocumentType() {
        IdentificationDocumentType cachedDocument = this.cache.getDocumentType();
        // When the holder has nothing stored, subscribers get UNKNOWN instead of null.
        if (cachedDocument == null) {
            cachedDocument = IdentificationDocumentType.UNKNOWN;
        }
        return Single.just(cachedDocument);
    }

    @Override
    public Single<Unit> setDocumentType(IdentificationDocumentType type) {
        // The holder is written at call time, before any subscription, so the write happens even
        // if the returned Single is never subscribed.
        this.cache.setDocumentType(type);
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public Single<Unit> clear() {
        // Clearing also runs immediately; the Single only reports Unit afterwards.
        this.cache.clear();
        return new SingleJust<>(Unit.INSTANCE);
    }
}
