/*
 * Two upload modes: NORMAL, and RESUBMIT for a resubmission.
 */
package jp.torreza.android.entity.domain.identification.entire.status;

public enum IdentificationUploadStatus {
    NORMAL,

    /**
     * 再提出
     */
    RESUBMIT
}
