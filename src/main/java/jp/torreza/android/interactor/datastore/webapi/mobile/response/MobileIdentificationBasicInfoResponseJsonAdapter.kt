/*
 * Moshi adapter that reads a JSON object with snake_case keys into a
 * MobileIdentificationBasicInfoResponse and writes one back out with the same keys. fromJson
 * matches each key against the options table by position and reads the value through one of four
 * shared delegate adapters. It also tracks in mask0 whether trading_purpose_ids was seen. If it
 * was, the primary constructor is called directly; if not, a reflective default-arguments
 * constructor takes the mask, so the class supplies that property's default, and this constructor
 * is cached in constructorRef. toJson writes all seventeen keys in the table's order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MobileIdentificationBasicInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileIdentificationBasicInfoResponse>() {
    /**
     * The position of each key here is the index selectName returns, so the numbered when branches
     * in fromJson depend on this order; inserting or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "kana_name", "birthday", "gender", "country_id", "nationality_country_id",
        "postal_code", "home_address", "building", "job_id", "industry_id",
        "financial_assets_condition_id", "fund_nature_id", "trading_purpose_ids",
        "cryptocurrency_trading_experience_id", "motive_for_trade_id", "not_foreign_peps"
    )

    /**
     * Nullable delegate shared by all seven string fields, so a JSON null and an absent key both
     * leave the property null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Uses the boxed Integer class so that the eight Int? fields can receive null; it is shared by
     * all of them despite the single property name given.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "countryId"
    )

    /**
     * The element type is built as a parameterized List<Integer> so Moshi can resolve a collection
     * adapter; a null result from it is turned into an exception in fromJson.
     */
    private val listOfIntegerAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "tradingPurposeIds")

    /**
     * Reads the non-null isNotPeps flag; a JSON null for not_foreign_peps is rejected in fromJson
     * rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isNotPeps"
    )

    @Volatile
    private var constructorRef: Constructor<MobileIdentificationBasicInfoResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(MobileIdentificationBasicInfoResponse)"

    override fun fromJson(reader: JsonReader): MobileIdentificationBasicInfoResponse? {
        reader.beginObject()
        // Bits still set mark constructor parameters that fall back to their default value
        var mask0 = -1
        var name: String? = null
        var nameKana: String? = null
        var birthday: String? = null
        var gender: String? = null
        var countryId: Int? = null
        var nationalityCountryId: Int? = null
        var postalCode: String? = null
        var homeAddress: String? = null
        var building: String? = null
        var jobId: Int? = null
        var industryId: Int? = null
        var financialAssetConditionId: Int? = null
        var fundNatureId: Int? = null
        var tradingPurposeIds: List<Int>? = null
        var tradingExperienceId: Int? = null
        var tradingMotivationId: Int? = null
        var isNotPeps: Boolean? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not in the table;
            // unknown keys and their values are skipped, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = stringAdapter.fromJson(reader)

                1 -> nameKana = stringAdapter.fromJson(reader)

                2 -> birthday = stringAdapter.fromJson(reader)

                3 -> gender = stringAdapter.fromJson(reader)

                4 -> countryId = integerAdapter.fromJson(reader)

                5 -> nationalityCountryId = integerAdapter.fromJson(reader)

                6 -> postalCode = stringAdapter.fromJson(reader)

                7 -> homeAddress = stringAdapter.fromJson(reader)

                8 -> building = stringAdapter.fromJson(reader)

                9 -> jobId = integerAdapter.fromJson(reader)

                10 -> industryId = integerAdapter.fromJson(reader)

                11 -> financialAssetConditionId = integerAdapter.fromJson(reader)

                12 -> fundNatureId = integerAdapter.fromJson(reader)

                13 -> {
                    // An explicit null for trading_purpose_ids throws at once, unlike the nullable
                    // fields above.
                    tradingPurposeIds =
                        listOfIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tradingPurposeIds", "trading_purpose_ids", reader
                        )
                    // Clears bit 13, the position of tradingPurposeIds among the constructor
                    // parameters: -1 with 0x2000 (8192) cleared gives -8193, meaning the value was
                    // supplied and its default must not be used.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> tradingExperienceId = integerAdapter.fromJson(reader)

                15 -> tradingMotivationId = integerAdapter.fromJson(reader)

                // A JSON null fails here; an absent key leaves isNotPeps null and fails later with
                // missingProperty when the object is built.
                16 -> isNotPeps = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isNotPeps", "not_foreign_peps", reader)
            }
        }
        reader.endObject()

        // Equality holds only when trading_purpose_ids was read, since no other branch touches
        // mask0; then every argument is known and the plain constructor avoids reflection.
        if (mask0 == 0xffffdfff.toInt()) {
            // The cast cannot fail here because branch 13 assigned a non-null list whenever the
            // mask matched.
            return MobileIdentificationBasicInfoResponse(
                name,
                nameKana,
                birthday,
                gender,
                countryId,
                nationalityCountryId,
                postalCode,
                homeAddress,
                building,
                jobId,
                industryId,
                financialAssetConditionId,
                fundNatureId,
                tradingPurposeIds as List<Int>,
                tradingExperienceId,
                tradingMotivationId,
                isNotPeps ?: throw Util.missingProperty("isNotPeps", "not_foreign_peps", reader)
            )
        } else {
            // Parameter types mirror the Kotlin default-arguments constructor: the seventeen
            // property types, with a primitive boolean for the non-null flag, then an int bit mask
            // and the marker type; any mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<MobileIdentificationBasicInfoResponse> =
                this.constructorRef ?: MobileIdentificationBasicInfoResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 is still -1 here, so the bit for tradingPurposeIds stays set and the
            // constructor applies that parameter's default in place of the null passed; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                name,
                nameKana,
                birthday,
                gender,
                countryId,
                nationalityCountryId,
                postalCode,
                homeAddress,
                building,
                jobId,
                industryId,
                financialAssetConditionId,
                fundNatureId,
                tradingPurposeIds,
                tradingExperienceId,
                tradingMotivationId,
                isNotPeps ?: throw Util.missingProperty("isNotPeps", "not_foreign_peps", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MobileIdentificationBasicInfoResponse?) {
        // Null input is rejected rather than written as JSON null; the message points callers to
        // nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Each nullable property goes through its adapter even when null, so whether such keys
        // appear as null in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("kana_name")
        stringAdapter.toJson(writer, value_.nameKana)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("country_id")
        integerAdapter.toJson(writer, value_.countryId)
        writer.name("nationality_country_id")
        integerAdapter.toJson(writer, value_.nationalityCountryId)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("home_address")
        stringAdapter.toJson(writer, value_.homeAddress)
        writer.name("building")
        stringAdapter.toJson(writer, value_.building)
        writer.name("job_id")
        integerAdapter.toJson(writer, value_.jobId)
        writer.name("industry_id")
        integerAdapter.toJson(writer, value_.industryId)
        writer.name("financial_assets_condition_id")
        integerAdapter.toJson(writer, value_.financialAssetConditionId)
        writer.name("fund_nature_id")
        integerAdapter.toJson(writer, value_.fundNatureId)
        writer.name("trading_purpose_ids")
        listOfIntegerAdapter.toJson(writer, value_.tradingPurposeIds)
        writer.name("cryptocurrency_trading_experience_id")
        integerAdapter.toJson(writer, value_.tradingExperienceId)
        writer.name("motive_for_trade_id")
        integerAdapter.toJson(writer, value_.tradingMotivationId)
        writer.name("not_foreign_peps")
        booleanAdapter.toJson(writer, value_.isNotPeps)
        writer.endObject()
    }
}
