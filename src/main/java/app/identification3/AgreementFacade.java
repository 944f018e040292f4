/*
 * Bridges agreement documents to AgreementRepository: getDocuments forwards the fetch, and
 * submitDocuments reduces the chosen documents to their ids before accepting them.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.repository.AgreementRepository;
import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class AgreementFacade implements DocumentInteractor {

    public final AgreementRepository agreementsApiRepository;

    public AgreementFacade(AgreementRepository agreementsApiRepository) {
        Intrinsics.checkNotNullParameter(agreementsApiRepository, "agreementsApiRepository");
        this.agreementsApiRepository = agreementsApiRepository;
    }

    @Override
    public Single<Unit> submitDocuments(List<Document> list) {
        AgreementRepository agreementsApiRepository = this.agreementsApiRepository;
        List<Document> list2 = list;
        // The list is presized to the input size, since collectionSizeOrDefault falls back to 10
        // only for non-collections. Ids are added in iteration order with duplicates kept, so
        // documents with ids 3, 7, 3 send [3, 7, 3], and an empty list sends an empty id list.
        ArrayList<Integer> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((Document) it.next()).id));
        }
        return agreementsApiRepository.acceptAgreements(arrayList);
    }

    @Override
    public Single<List<Document>> getDocuments() {
        return agreementsApiRepository.getDocuments();
    }
}
