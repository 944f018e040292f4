/*
 * Enumerates six status-bar kinds; the shown code attaches no data or behavior to them.
 */
package jp.torreza.android.entity.domain.identification.entire.status;

public enum IdentificationStatusBarType {
    WAITING_TO_REVIEW,
    WAITING_TO_LETTER,
    REJECT,
    RESUBMIT,
    RESUBMIT_RESIDENCE,
    NONE
}
