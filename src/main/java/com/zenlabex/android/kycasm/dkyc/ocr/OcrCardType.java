/*
 * Maps a card name or numeric code, plus a side, to one of five card-side constants, and builds
 * the OCR reader for a constant. Callers first resolve a constant with get and then ask it for a
 * reader over a captured bitmap.
 */
package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Locale;

/**
 * The cards the OCR reads, each side with the reader for it.
 */
public enum OcrCardType {
    DRIVER_LICENSE_FRONT("driver_license", "1", false),
    DRIVER_LICENSE_BACK("driver_license", "1", true),
    MY_NUMBER_FRONT("my_number", "2", false),
    RESIDENCE_FRONT("residence_card", "3", false),
    RESIDENCE_BACK("residence_card", "3", true);

    private final String cardName;
    private final String cardCode;
    private final boolean backSide;

    OcrCardType(String cardName, String cardCode, boolean backSide) {
        this.cardName = cardName;
        this.cardCode = cardCode;
        this.backSide = backSide;
    }

    /**
     * The card type of the given name or code and side, or null when the OCR does not read it.
     */
    public static OcrCardType get(String cardType, boolean backSide) {
        if (cardType == null) {
            return null;
        }
        // Trimming and lowercasing in the root locale let " Residence_Card " match residence_card
        // whatever the device language is.
        String key = cardType.trim().toLowerCase(Locale.ROOT);
        for (OcrCardType type : values()) {
            // Both the side and the name-or-code must match. For example, get("2", true) returns
            // null because my_number has no back-side constant.
            if (type.backSide == backSide && (type.cardName.equals(key) || type.cardCode.equals(key))) {
                return type;
            }
        }
        return null;
    }

    public boolean isBackSide() {
        return backSide;
    }

    public OcrReader getReader(Context context, Bitmap bitmap) {
        switch (this) {
            case DRIVER_LICENSE_FRONT:
                return new OcrDriverLicenseFrontReader(context, bitmap);
            case DRIVER_LICENSE_BACK:
                return new OcrDriverLicenseBackReader(context, bitmap);
            case MY_NUMBER_FRONT:
                return new OcrMyNumberFrontReader(context, bitmap);
            case RESIDENCE_FRONT:
                return new OcrResidenceFrontReader(context, bitmap);
            // Only RESIDENCE_BACK reaches this branch now, so a new constant added without its own
            // case would also get a residence back reader.
            default:
                return new OcrResidenceBackReader(context, bitmap);
        }
    }
}
