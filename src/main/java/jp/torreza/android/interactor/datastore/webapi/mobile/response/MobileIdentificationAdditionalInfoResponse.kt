/*
 * Holds the additional identification details decoded from a web API JSON object, with snake_case
 * keys mapped to properties. When the planned_currencies key is missing, plannedCurrencies falls
 * back to an empty list; the other fields become null when absent.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileIdentificationAdditionalInfoResponse(
    @Json(name = "planned_currencies") val plannedCurrencies: List<String> = emptyList(),
    @Json(name = "trading_frequency_id") val tradingFrequencyId: Int?,
    @Json(name = "work_name") val workName: String?,
    @Json(name = "work_details") val workDetails: String?,
    @Json(name = "work_postal_code") val workPostalCode: String?,
    @Json(name = "work_address") val workAddress: String?,
    @Json(name = "work_phone_number") val workPhoneNumber: String?,
    @Json(name = "work_department") val workDepartment: String?,
    val position: String?
)
