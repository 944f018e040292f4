/*
 * A two-value enum whose getTitle maps each constant to a localized title string by its ordinal
 * position.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import app.callbacks.ResourceStrings;

import jp.torreza.android.R;

@Keep
public enum IdentificationKycAdditionalDocumentFragmentType {

    SECOND,
    THIRD;

    public final String getTitle() {
        String str;
        // SECOND (ordinal 0) yields the title_first string and THIRD (ordinal 1) yields
        // title_second. Because the switch uses ordinals, reordering the constants would swap the
        // titles.
        switch (ordinal()) {
            case 0:
                str = ResourceStrings.getLocalizedString(R.string.identification_additional_document_title_first, "TorrezaApplication.ins…nal_document_title_first)");
                return str;
            case 1:
                str = ResourceStrings.getLocalizedString(R.string.identification_additional_document_title_second, "TorrezaApplication.ins…al_document_title_second)");
                return str;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
