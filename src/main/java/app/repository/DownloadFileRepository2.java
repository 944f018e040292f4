/*
 * Declares a reactive download of the given DownloadFile's contents as an okio ByteString.
 */
package app.repository;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.sdk.DownloadFile;
import io.reactivex.rxjava3.core.Single;

public interface DownloadFileRepository2 {
    Single<okio.ByteString> downloadFile(DownloadFile file);
}
