/*
 * Describes each identity document the app accepts: API and SDK type ids, nullable sample-image
 * resources, an icon, name and description strings, and flags for back side, sub-document and
 * domestic status. The seven main documents carry front and selfie samples, while the
 * sub-documents (isSub) and UNKNOWN carry none. Derived methods map a constant to an event name
 * string and to a foreign-nationality id. The enum is Parcelable by constant name, so CREATOR and
 * writeToParcel must stay in step, and UNKNOWN is the fallback entry that shows the default error
 * message.
 */
package jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 本人確認書類情報を表すEnum
 *
 * @param id                本人確認書類タイプID(API)
 * @param fidoSdkId         本人確認書類タイプID(FIDOSDK)
 * @param frontSideImageId  サンプル画像を示す表面のリソースID
 * @param backSideImageId   サンプル画像を示す裏面のリソースID
 * @param selfieImageId     サンプル画像を示す自撮りのリソースID
 * @param iconImageId       アイコン画像のリソースID
 * @param nameId            本人確認書類のタイプ名を表すリソースID
 * @param detailId          本人確認書類のタイプ詳細を表すリソースID
 * @param needBackSide      裏面が必要かどうか
 * @param isSub             サブ書類かどうか
 * @param isJapan           国内書類かどうか
 */
@Keep
public enum IdentificationDocumentType implements Parcelable {

    /**
     * Constructor arguments are positional: API id, SDK id, front, back and selfie sample images,
     * icon, name string, description string, needBackSide, isSub, isJapan.
     */
    DRIVER_LICENSE(
            1,
            "01",
            R.mipmap.identification_file_license_front,
            R.mipmap.identification_file_license_back,
            R.mipmap.identification_file_license_selfie,
            R.drawable.icon_in_driver_license,
            R.string.identification_document_driver_license,
            R.string.identification_document_driver_license_description,
            true,
            false,
            true
    ),

    PASSPORT(
            2,
            "01",
            R.mipmap.identification_file_passport_front,
            R.mipmap.identification_file_passport_back,
            R.mipmap.identification_file_passport_selfie,
            R.drawable.icon_in_passport,
            R.string.identification_document_passport,
            R.string.identification_document_passport_description,
            true,
            false,
            true
    ),

    DRIVING_RECORDS(
            6,
            "01",
            R.mipmap.identification_file_drivinghistory_front,
            R.mipmap.identification_file_drivinghistory_back,
            R.mipmap.identification_file_drivinghistory_selfie,
            R.drawable.icon_in_driving_records,
            R.string.identification_document_driving_records,
            R.string.identification_document_driving_records_description,
            true,
            false,
            true
    ),

    JUKI_CARD(
            7,
            "01",
            R.mipmap.identification_file_juki_front,
            R.mipmap.identification_file_juki_back,
            R.mipmap.identification_file_juki_selfie,
            R.drawable.icon_in_juki_card,
            R.string.identification_document_juki_card,
            R.string.identification_document_juki_card_description,
            true,
            false,
            true
    ),

    /**
     * The only main document with a null back image and needBackSide false; its SDK id "02" also
     * sets it apart from the "01" group.
     */
    MY_NUMBER_CARD(
            4,
            "02",
            R.mipmap.identification_file_mynumber_front,
            null,
            R.mipmap.identification_file_mynumber_selfie,
            R.drawable.icon_in_my_number_card,
            R.string.identification_document_my_number_card,
            R.string.identification_document_my_number_card_description,
            false,
            false,
            true
    ),

    /**
     * RESIDENCE_CARD and SPECIAL_PERMANENT_RESIDENT_CERTIFICATE are the only real documents with
     * isJapan false, and the same two are singled out by isForeignNationalityDocuments and
     * getForeignNationalityDocumentId.
     */
    RESIDENCE_CARD(
            3,
            "03",
            R.mipmap.identification_file_residence_front,
            R.mipmap.identification_file_residence_back,
            R.mipmap.identification_file_residence_selfie,
            R.drawable.icon_in_residence_card,
            R.string.identification_document_residence_card,
            R.string.identification_document_residence_card_description,
            true,
            false,
            false
    ),

    SPECIAL_PERMANENT_RESIDENT_CERTIFICATE(
            5,
            "01",
            R.mipmap.identification_file_specialpermanent_front,
            R.mipmap.identification_file_specialpermanent_back,
            R.mipmap.identification_file_specialpermanent_selfie,
            R.drawable.icon_in_special_permanent_resident_certificate,
            R.string.identification_document_special_permanent_resident_certificate,
            R.string.identification_document_special_permanent_resident_certificate_description,
            true,
            false,
            false
    ),

    /**
     * From here through UTILITY_BILL_RECEIPT come the sub-documents: isSub true, SDK id "04", and
     * all three sample images null, so callers must null-check image ids before loading them.
     */
    RESIDENT_CARD(
            9,
            "04",
            null,
            null,
            null,
            R.drawable.icon_in_resident_card,
            R.string.identification_document_residence_certificate,
            R.string.identification_document_residence_certificate_description,
            false,
            true,
            true
    ),

    /**
     * needBackSide is true here even though backSideImageId is null, so the flag and the image id
     * have to be read independently.
     */
    SOCIAL_INSURANCE_CARD(
            999,
            "04",
            null,
            null,
            null,
            R.drawable.icon_in_social_insurance_card,
            R.string.identification_document_social_insurance_card,
            R.string.identification_document_social_insurance_card_description,
            true,
            true,
            true
    ),

    HEALTH_INSURANCE_CARD(
            15,
            "04",
            null,
            null,
            null,
            R.drawable.icon_in_health_insurance_card,
            R.string.identification_document_health_insurance_card,
            R.string.identification_document_health_insurance_card_description,
            true,
            true,
            true
    ),

    SEAL_REGISTRATION_CERTIFICATE(
            12,
            "04",
            null,
            null,
            null,
            R.drawable.icon_in_seal_registration_certificate,
            R.string.identification_document_seal_registration_certificate,
            R.string.identification_document_seal_registration_certificate_description,
            false,
            true,
            true
    ),

    TAX_CERTIFICATE(
            11,
            "04",
            null,
            null,
            null,
            R.drawable.icon_in_tax_certificate,
            R.string.identification_document_tax_certificate,
            R.string.identification_document_tax_certificate_description,
            false,
            true,
            true
    ),

    SOCIAL_INSURANCE_RECEIPT(
            14,
            "04",
            null,
            null,
            null,
            R.drawable.icon_in_social_insurance_receipt,
            R.string.identification_document_social_insurance_receipt,
            R.string.identification_document_social_insurance_receipt_description,
            false,
            true,
            true
    ),

    UTILITY_BILL_RECEIPT(
            11,
            "04",
            null,
            null,
            null,
            R.drawable.icon_in_utility_bill_receipt,
            R.string.identification_document_utility_receipt,
            R.string.identification_document_utility_receipt_description,
            false,
            true,
            true
    ),

    /**
     * Fallback entry with error-message strings for name and detail, a generic icon, no images and
     * every flag false, so it counts as neither main, sub nor domestic.
     */
    UNKNOWN(
            999,
            "",
            null,
            null,
            null,
            R.drawable.ic_drawer_identity_black,
            R.string.default_error_msg,
            R.string.default_error_msg,
            false,
            false,
            false
    );

    /**
     * Rebuilds a constant from the name written by writeToParcel; renaming a constant breaks
     * parcels written under the old name, because valueOf throws IllegalArgumentException for an
     * unknown name.
     */
    public static final Creator<IdentificationDocumentType> CREATOR = new Creator<IdentificationDocumentType>() {
        @Override
        public IdentificationDocumentType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel makes valueOf throw NullPointerException rather
            // than returning UNKNOWN.
            return IdentificationDocumentType.valueOf(parcel.readString());
        }

        @Override
        public IdentificationDocumentType[] newArray(int size) {
            return new IdentificationDocumentType[size];
        }
    };

    /**
     * Not compared anywhere in this enum; parceling goes by constant name, so changing an id does
     * not affect saved parcels.
     */
    private final int id;
    private final String fidoSdkId;
    /**
     * The three sample-image ids are boxed Integers because sub-documents and UNKNOWN leave them
     * null; iconImageId, nameId and detailId are set on every constant and so are plain ints.
     */
    private final Integer frontSideImageId;
    private final Integer backSideImageId;
    private final Integer selfieImageId;
    private final int iconImageId;
    private final int nameId;
    private final int detailId;
    private final boolean needBackSide;
    /**
     * Marks the sub-document group, which is also exactly the group whose SDK id is "04".
     */
    private final boolean isSub;
    private final boolean isJapan;

    private IdentificationDocumentType(int id, String fidoSdkId, Integer frontSideImageId, Integer backSideImageId, Integer selfieImageId, int iconImageId, int nameId, int detailId, boolean needBackSide, boolean isSub, boolean isJapan) {
        this.id = id;
        this.fidoSdkId = fidoSdkId;
        this.frontSideImageId = frontSideImageId;
        this.backSideImageId = backSideImageId;
        this.selfieImageId = selfieImageId;
        this.iconImageId = iconImageId;
        this.nameId = nameId;
        this.detailId = detailId;
        this.needBackSide = needBackSide;
        this.isSub = isSub;
        this.isJapan = isJapan;
    }

    public final int getId() {
        return id;
    }

    public final String getFidoSdkId() {
        return fidoSdkId;
    }

    /**
     * Null for every sub-document and UNKNOWN; non-null for the seven main documents.
     */
    public final Integer getFrontSideImageId() {
        return frontSideImageId;
    }

    /**
     * Null for MY_NUMBER_CARD, every sub-document and UNKNOWN.
     */
    public final Integer getBackSideImageId() {
        return backSideImageId;
    }

    /**
     * Follows the same null pattern as the front image: set only on the seven main documents.
     */
    public final Integer getSelfieImageId() {
        return selfieImageId;
    }

    public final int getIconImageId() {
        return iconImageId;
    }

    public final int getNameId() {
        return nameId;
    }

    public final int getDetailId() {
        return detailId;
    }

    public final boolean getNeedBackSide() {
        return needBackSide;
    }

    public final boolean isSub() {
        return isSub;
    }

    public final boolean isJapan() {
        return isJapan;
    }

    /**
     * Returns the constant's name in lower case; for example, DRIVER_LICENSE gives
     * "driver_license". A constant added without its own case falls to default and reports
     * "unknown", the same string as UNKNOWN.
     */
    public final String getEventName() {
        String documentType;

        switch (this) {
            case RESIDENCE_CARD:
                documentType = "residence_card";
                break;

            case SPECIAL_PERMANENT_RESIDENT_CERTIFICATE:
                documentType = "special_permanent_resident_certificate";
                break;

            case DRIVER_LICENSE:
                documentType = "driver_license";
                break;

            case PASSPORT:
                documentType = "passport";
                break;

            case DRIVING_RECORDS:
                documentType = "driving_records";
                break;

            case JUKI_CARD:
                documentType = "juki_card";
                break;

            case MY_NUMBER_CARD:
                documentType = "my_number_card";
                break;

            case RESIDENT_CARD:
                documentType = "resident_card";
                break;

            case SOCIAL_INSURANCE_CARD:
                documentType = "social_insurance_card";
                break;

            case HEALTH_INSURANCE_CARD:
                documentType = "health_insurance_card";
                break;

            case SEAL_REGISTRATION_CERTIFICATE:
                documentType = "seal_registration_certificate";
                break;

            case TAX_CERTIFICATE:
                documentType = "tax_certificate";
                break;

            case SOCIAL_INSURANCE_RECEIPT:
                documentType = "social_insurance_receipt";
                break;

            case UTILITY_BILL_RECEIPT:
                documentType = "utility_bill_receipt";
                break;

            default:
                documentType = "unknown";
        }

        return documentType;
    }

    /**
     * Returns 1 for RESIDENCE_CARD, 2 for SPECIAL_PERMANENT_RESIDENT_CERTIFICATE and null for
     * every other constant, so callers must handle null; the non-null cases are exactly those for
     * which isForeignNationalityDocuments is true.
     */
    public final Integer getForeignNationalityDocumentId() {
        Integer id;

        switch (this) {
            case RESIDENCE_CARD:
                id = 1;
                break;

            case SPECIAL_PERMANENT_RESIDENT_CERTIFICATE:
                id = 2;
                break;

            default:
                id = null;
        }

        return id;
    }

    /**
     * True only for RESIDENCE_CARD and SPECIAL_PERMANENT_RESIDENT_CERTIFICATE; adding another
     * foreign document means updating this switch, getForeignNationalityDocumentId and its isJapan
     * flag together.
     */
    public final boolean isForeignNationalityDocuments() {
        boolean result;

        switch (this) {
            case RESIDENCE_CARD:
            case SPECIAL_PERMANENT_RESIDENT_CERTIFICATE:
                result = true;
                break;

            default:
                result = false;
        }

        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, only the name string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the constant name goes into the parcel; the fields come back from the constant
        // itself when CREATOR reads it.
        out.writeString(name());
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
