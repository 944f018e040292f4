/*
 * Declares a Single-based contract to fetch the document list and to submit a list of documents,
 * emitting Unit.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface DocumentInteractor {

    Single<List<Document>> getDocuments();

    Single<Unit> submitDocuments(
            List<Document> documents
    );

}
