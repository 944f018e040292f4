package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import kotlin.Unit;

/**
 * Lists agreement documents and accepts agreements given as integer ids.
 */
public interface AgreementRepository {
    zd.m_2<Unit> acceptAgreements(List<Integer> list);

    zd.m_2<List<Document>> getDocuments();
}
