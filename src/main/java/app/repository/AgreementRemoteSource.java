/*
 * Reads agreement documents from the remote AgreementService and posts the user's acceptance of
 * chosen agreements. Each call gets the service from the shared Retrofit provider.
 */
package app.repository;

import api.AgreementService;
import app.callbacks2.MapperDispatcher;
import app.network2.ApiClientProvider;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementRemoteSource implements AgreementRepository {
    public final ApiClientProvider apiClient;

    public AgreementRemoteSource(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<List<Document>> getDocuments() {
        // documentMapper turns the raw reply into the list of Document values.
        return this.apiClient.createRetrofit().create(AgreementService.class).fetchDocuments().map(MapperDispatcher.documentMapper);
    }

    @Override
    public Single<Unit> acceptAgreements(List<Integer> agreements) {
        // The integer list is sent as given, and the service's Unit result comes back without
        // mapping, so failures surface as the Single's error.
        return this.apiClient.createRetrofit().create(AgreementService.class).agreeWithTerms(agreements);
    }
}
