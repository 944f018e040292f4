/*
 * Declares reactive calls that accept agreements given as a list of integers and that fetch the
 * agreement documents.
 */
package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface AgreementRepository {
    Single<Unit> acceptAgreements(List<Integer> list);

    Single<List<Document>> getDocuments();
}
