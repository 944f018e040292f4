/*
 * Bundles optional KYC and eKYC identity data, passes it between Android components as a
 * Parcelable, and turns either flow into multipart form fields for an upload. The KYC builder adds
 * "identity_type" = "kyc" and then each stored image path as a JPEG part under one shared array
 * field name. The eKYC builder adds "identity_type" = "ekyc" and then document images, liveness
 * files and thickness files under three step keys. Both builders append the foreign-residence ID,
 * and for residence cards the expiry date, when the document type calls for them. The parcel
 * format depends on writeToParcel and createFromParcel using the same order: a presence flag, then
 * the body, first for kycInfo and then for ekycInfo.
 */
package jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dateformat.format
import java.io.File
import java.util.UUID
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Both properties are mutable and nullable. Each multipart builder returns the given builder
 * unchanged when its own info is null, so one instance can carry either flow or both.
 */
@Keep
data class UserIdentificationFile(
    var kycInfo: KycInfo?,
    var ekycInfo: EkycInfo?,
) : Parcelable {
    companion object {
        /**
         * Every file part name is one of these keys plus "[][file]", so all files in a group share
         * one repeated field name.
         */
        private const val IDENTIFICATION_DOCUMENT_KEY_PREFIX = "identity_files"
        private const val EKYC_STEP1_FILES_KEY = "ekyc_step1_files"
        private const val EKYC_STEP2_FILES_KEY = "ekyc_step2_files"
        private const val EKYC_STEP3_FILES_KEY = "ekyc_step3_files"

        @JvmField
        val CREATOR: Parcelable.Creator<UserIdentificationFile> = object :
            Parcelable.Creator<UserIdentificationFile> {

            override fun newArray(size: Int): Array<UserIdentificationFile?> = arrayOfNulls(size)

            // Reads in the order writeToParcel wrote. For example, a parcel holding 0, then 1,
            // then an EkycInfo body yields a null kycInfo and a restored ekycInfo.
            override fun createFromParcel(parcel: Parcel): UserIdentificationFile =
                UserIdentificationFile(
                    kycInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The nested creator must consume exactly its own fields, leaving the
                        // parcel positioned at the ekycInfo flag.
                        KycInfo.CREATOR.createFromParcel(parcel)
                    },
                    ekycInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        EkycInfo.CREATOR.createFromParcel(parcel)
                    }
                )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Parts are appended in a fixed order: selfie, then the primary, secondary and third
     * documents, front before back. Any null path, or a null secondary or third document, is
     * simply skipped. The part's file name is the file's own name, and asRequestBody only reads
     * the file when the body is written, so a missing file surfaces at send time.
     */
    fun createKycMultipartFormData(builder: MultipartBody.Builder): MultipartBody.Builder {
        val kycInfo = this.kycInfo ?: return builder
        // Every KYC image is labelled image/jpeg regardless of its extension.
        val FILE_FORMAT = "image/jpeg".toMediaType()

        // Added before any file check, so a KycInfo with no image paths still produces this field.
        builder.addFormDataPart("identity_type", "kyc")
        kycInfo.primaryDocument.selfieImagePath?.let { selfieImagePath ->
            val selfieFile = selfieImagePath.let(::File)
            builder.addFormDataPart(
                IDENTIFICATION_DOCUMENT_KEY_PREFIX + "[][file]",
                selfieFile.name,
                selfieFile.asRequestBody(FILE_FORMAT)
            )
        }
        kycInfo.primaryDocument.frontSideImagePath?.let { frontSideImagePath ->
            val file = frontSideImagePath.let(::File)
            builder.addFormDataPart(
                IDENTIFICATION_DOCUMENT_KEY_PREFIX + "[][file]",
                file.name,
                file.asRequestBody(FILE_FORMAT)
            )
        }
        kycInfo.primaryDocument.backSideImagePath?.let { backSideImagePath ->
            val file = backSideImagePath.let(::File)
            builder.addFormDataPart(
                IDENTIFICATION_DOCUMENT_KEY_PREFIX + "[][file]",
                file.name,
                file.asRequestBody(FILE_FORMAT)
            )
        }
        kycInfo.secondaryDocument?.frontSideImagePath?.let { frontSideImagePath ->
            val file = File(frontSideImagePath)
            builder.addFormDataPart(
                IDENTIFICATION_DOCUMENT_KEY_PREFIX + "[][file]",
                file.name,
                file.asRequestBody(FILE_FORMAT)
            )
        }
        kycInfo.secondaryDocument?.backSideImagePath?.let { backSideImagePath ->
            val file = File(backSideImagePath)
            builder.addFormDataPart(
                IDENTIFICATION_DOCUMENT_KEY_PREFIX + "[][file]",
                file.name,
                file.asRequestBody(FILE_FORMAT)
            )
        }
        kycInfo.thirdDocument?.frontSideImagePath?.let { frontSideImagePath ->
            val file = frontSideImagePath.let(::File)
            builder.addFormDataPart(
                IDENTIFICATION_DOCUMENT_KEY_PREFIX + "[][file]",
                file.name,
                file.asRequestBody(FILE_FORMAT)
            )
        }
        kycInfo.thirdDocument?.backSideImagePath?.let { backSideImagePath ->
            val file = backSideImagePath.let(::File)
            builder.addFormDataPart(
                IDENTIFICATION_DOCUMENT_KEY_PREFIX + "[][file]",
                file.name,
                file.asRequestBody(FILE_FORMAT)
            )
        }

        // 外国籍の本人確認書類の場合
        if (kycInfo.primaryDocument.type.isForeignNationalityDocuments) {
            // The ID is converted with toInt() before toString(), so the form receives a plain
            // integer string.
            kycInfo.primaryDocument.type.foreignNationalityDocumentId?.let { foreignNationalityDocumentType ->
                builder.addFormDataPart(
                    "user_identity_info[japan_residence_id]",
                    foreignNationalityDocumentType.toInt().toString()
                )
            }

            // 在留カードの場合は有効期限も必要
            if (kycInfo.primaryDocument.type == IdentificationDocumentType.RESIDENCE_CARD) {
                // Only residence cards send an expiry, and only when a date is set; other foreign
                // document types send just the ID.
                kycInfo.primaryDocument.residenceStatusCardExpirationDate?.let { residenceStatusCardExpirationDate ->
                    builder.addFormDataPart(
                        "user_identity_info[japan_residence_expiration]",
                        residenceStatusCardExpirationDate.format()
                    )
                }
            }
        }

        return builder
    }

    /**
     * eKYC 用
     *
     * step1・step2・step3 のファイルを3つまとめて入れる。
     */
    fun createEkycMultipartFormData(
        builder: MultipartBody.Builder,
        livenessFilePaths: List<String>,
        thicknessFilePaths: List<String>
    ): MultipartBody.Builder {
        val ekycInfo = this.ekycInfo ?: return builder
        val FILE_FORMAT = "image/jpeg".toMediaType()

        // One random UUID per call prefixes both document sides, for example "<uuid>_id_front.jpg"
        // and "<uuid>_id_back.jpg". The local file names are not sent, and the two sides share a
        // prefix.
        val fileName = UUID.randomUUID()
        builder.addFormDataPart("identity_type", "ekyc")

        ekycInfo.identificationDocument.frontSideImagePath?.let { frontSideImagePath ->
            val viewImageFileName = "${fileName}_id_front.jpg"
            File(frontSideImagePath).also { sourceFile ->
                builder.addFormDataPart(
                    EKYC_STEP1_FILES_KEY + "[][file]",
                    viewImageFileName,
                    sourceFile.asRequestBody(FILE_FORMAT)
                )
            }
        }

        ekycInfo.identificationDocument.backSideImagePath?.let { backSideImagePath ->
            val viewImageFileName = "${fileName}_id_back.jpg"
            File(backSideImagePath).also { sourceFile ->
                builder.addFormDataPart(
                    EKYC_STEP1_FILES_KEY + "[][file]",
                    viewImageFileName,
                    sourceFile.asRequestBody(FILE_FORMAT)
                )
            }
        }

        // Liveness files keep their own names, and their media type comes from mimeType. A name
        // that matches no known extension gives a null media type for the part.
        livenessFilePaths.forEach { filePath ->
            val file = filePath.let(::File)
            val viewImageFileName = file.absoluteFile.name
            val sourceFile = file.absoluteFile
            val mediaType = mimeType(viewImageFileName)
            builder.addFormDataPart(
                EKYC_STEP2_FILES_KEY + "[][file]",
                viewImageFileName,
                sourceFile.asRequestBody(mediaType)
            )
        }

        // Same handling as the liveness loop, but the parts go under the step3 key.
        thicknessFilePaths.forEach { filePath ->
            val file = filePath.let(::File)
            val viewImageFileName = file.absoluteFile.name
            val sourceFile = file.absoluteFile
            val mediaType = mimeType(viewImageFileName)
            builder.addFormDataPart(
                EKYC_STEP3_FILES_KEY + "[][file]",
                viewImageFileName,
                sourceFile.asRequestBody(mediaType)
            )
        }

        if (ekycInfo.identificationDocument.type.isForeignNationalityDocuments) {
            ekycInfo.identificationDocument.type.foreignNationalityDocumentId?.let { documentId ->
                builder.addFormDataPart("user_identity_info[japan_residence_id]", documentId.toInt().toString())
            }

            // 在留カードの場合は有効期限も必要
            if (ekycInfo.identificationDocument.type == IdentificationDocumentType.RESIDENCE_CARD) {
                ekycInfo.identificationDocument.residenceStatusCardExpirationDate?.let { date ->
                    builder.addFormDataPart("user_identity_info[japan_residence_expiration]", date.format())
                }
            }
        }
        return builder
    }

    /**
     * Uses contains rather than an end-of-name check, and the first match wins in the order jpg,
     * mp4, json. For example, "clip.jpg.mp4" maps to image/jpeg, and "data.txt" maps to null.
     */
    private fun mimeType(viewImageFileName: String): MediaType? {
        return when {
            viewImageFileName.contains(".jpg") -> {
                "image/jpeg"
            }
            viewImageFileName.contains(".mp4") -> {
                "video/mp4"
            }
            viewImageFileName.contains(".json") -> {
                "application/json"
            }
            else -> {
                null
            }
        }?.toMediaType()
    }

    /**
     * Writes 1 before a present body and 0 for null. This order must stay in step with
     * createFromParcel or every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (kycInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The safe call is needed because kycInfo is a var and cannot be smart-cast. The null
            // check above already selects this branch only when it is non-null.
            kycInfo?.writeToParcel(out, flags)
        }
        if (ekycInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ekycInfo?.writeToParcel(out, flags)
        }
    }

}
