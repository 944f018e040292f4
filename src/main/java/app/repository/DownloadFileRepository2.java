package app.repository;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.sdk.DownloadFile;

/**
 * Downloads the given verification document file.
 */
public interface DownloadFileRepository2 {
    zd.m_2<jo.h_2> downloadFile(DownloadFile file);
}
