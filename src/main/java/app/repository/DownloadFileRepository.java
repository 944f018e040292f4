/*
 * Downloads a file's bytes through EkycService, built from a ClientProvider rather than the
 * ApiClientProvider used elsewhere, and maps the response into an okio ByteString with
 * DownloadMapper.
 */
package app.repository;

import app.dispatch3.DownloadMapper;
import okio.ByteString;
import api2.ClientProvider;
import app.ekyc3.EkycService;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.sdk.DownloadFile;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Objects;

public final class DownloadFileRepository implements DownloadFileRepository2 {
    public final ClientProvider s3Client;

    public DownloadFileRepository(ClientProvider s3apiClient) {
        Intrinsics.checkNotNullParameter(s3apiClient, "s3Client");
        this.s3Client = s3apiClient;
    }

    @Override
    public Single<ByteString> downloadFile(DownloadFile file) {
        // The file's encodedData is sent exactly as stored on the DownloadFile.
        Single single = s3Client.createClient().create(EkycService.class).download(file.encodedData);
        DownloadMapper downloadMapper = DownloadMapper.INSTANCE;

        // Fails fast if the service returned no Single before the mapping step is attached.
        Objects.requireNonNull(single);
        return new SingleMap<>(single, downloadMapper);
    }

}
