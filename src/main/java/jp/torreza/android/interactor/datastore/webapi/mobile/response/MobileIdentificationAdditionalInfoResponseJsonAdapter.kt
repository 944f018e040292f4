/*
 * Converts MobileIdentificationAdditionalInfoResponse to and from JSON with Moshi. fromJson
 * matches each key by its index in options and hands the value to one of three delegate adapters.
 * It also records in mask0 whether planned_currencies was seen, and that mask chooses between the
 * primary constructor and the Kotlin default-argument constructor, which is found by reflection
 * once and cached. toJson writes the same nine keys in a fixed order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobileIdentificationAdditionalInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileIdentificationAdditionalInfoResponse>() {

    /**
     * Order matters: selectName returns a key's position in this list, and both the when branches
     * in fromJson and mask bit 0 depend on that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planned_currencies",
        "trading_frequency_id", "work_name", "work_details", "work_postal_code", "work_address",
        "work_phone_number", "work_department", "position")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "plannedCurrencies")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "tradingFrequencyId")

    /**
     * One String adapter serves all seven text fields, and its nullable type lets a JSON null come
     * through as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "workName")

    /**
     * Filled on the first decode that lacks planned_currencies. Volatile makes the cached
     * constructor visible to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MobileIdentificationAdditionalInfoResponse>? = null

    override fun fromJson(reader: JsonReader): MobileIdentificationAdditionalInfoResponse {
        var plannedCurrencies: List<String>? = null
        var tradingFrequencyId: Int? = null
        var workName: String? = null
        var workDetails: String? = null
        var workPostalCode: String? = null
        var workAddress: String? = null
        var workPhoneNumber: String? = null
        var workDepartment: String? = null
        var position: String? = null
        // Starts with every bit set. Bit 0 stands for plannedCurrencies, the only property with a
        // default, and is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here is rejected with unexpectedNull instead of
                    // falling back to the empty-list default.
                    plannedCurrencies = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedCurrencies", "planned_currencies",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> tradingFrequencyId = nullableIntAdapter.fromJson(reader)
                2 -> workName = stringAdapter.fromJson(reader)
                3 -> workDetails = stringAdapter.fromJson(reader)
                4 -> workPostalCode = stringAdapter.fromJson(reader)
                5 -> workAddress = stringAdapter.fromJson(reader)
                6 -> workPhoneNumber = stringAdapter.fromJson(reader)
                7 -> workDepartment = stringAdapter.fromJson(reader)
                8 -> position = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffe only when bit 0 was cleared, meaning planned_currencies was
        // present, so every argument is known and the plain constructor is called.
        return if (mask0 == 0xfffffffe.toInt()) {
            MobileIdentificationAdditionalInfoResponse(plannedCurrencies as List<String>, tradingFrequencyId,
                workName, workDetails, workPostalCode, workAddress, workPhoneNumber, workDepartment,
                position)
        } else {
            // Otherwise, for example with {"work_name":"x"}, mask0 stays -1. The default-argument
            // constructor takes the nine values, the Int mask and a marker, and the set bit 0
            // makes it use emptyList() in place of the null plannedCurrencies.
            val localConstructor: Constructor<MobileIdentificationAdditionalInfoResponse> =
                this.constructorRef ?: MobileIdentificationAdditionalInfoResponse::class.java.
                getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, String::class.java,
		    String::class.java, String::class.java, String::class.java, String::class.java,
		    String::class.java, String::class.java, Int::class.javaPrimitiveType,
		    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                plannedCurrencies,
                tradingFrequencyId,
                workName,
                workDetails,
                workPostalCode,
                workAddress,
                workPhoneNumber,
                workDepartment,
                position,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
        value_: MobileIdentificationAdditionalInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }

        // Every key name is written even when its value is null, in the same order as options;
        // whether null values appear in the output is left to the writer.
        writer.beginObject()
        writer.name("planned_currencies")
        listOfStringAdapter.toJson(writer, value_.plannedCurrencies)
        writer.name("trading_frequency_id")
        nullableIntAdapter.toJson(writer, value_.tradingFrequencyId)
        writer.name("work_name")
        stringAdapter.toJson(writer, value_.workName)
        writer.name("work_details")
        stringAdapter.toJson(writer, value_.workDetails)
        writer.name("work_postal_code")
        stringAdapter.toJson(writer, value_.workPostalCode)
        writer.name("work_address")
        stringAdapter.toJson(writer, value_.workAddress)
        writer.name("work_phone_number")
        stringAdapter.toJson(writer, value_.workPhoneNumber)
        writer.name("work_department")
        stringAdapter.toJson(writer, value_.workDepartment)
        writer.name("position")
        stringAdapter.toJson(writer, value_.`position`)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MobileIdentificationAdditionalInfoResponse)"
}
