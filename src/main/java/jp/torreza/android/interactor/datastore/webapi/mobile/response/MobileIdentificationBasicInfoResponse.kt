package jp.torreza.android.interactor.datastore.webapi.mobile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Identification's basic info response
 * @param name: お名前
 * @param nameKana: ふりがな
 */
@JsonClass(generateAdapter = true)
data class MobileIdentificationBasicInfoResponse(
    val name: String?,
    @Json(name = "kana_name") val nameKana: String?,
    val birthday: String?,
    val gender: String?,
    @Json(name = "country_id") var countryId: Int?,
    @Json(name = "nationality_country_id") var nationalityCountryId: Int?,
    @Json(name = "postal_code") var postalCode: String?,
    @Json(name = "home_address") var homeAddress: String?,
    var building: String?,
    @Json(name = "job_id") var jobId: Int?,
    @Json(name = "industry_id") var industryId: Int?,
    @Json(name = "financial_assets_condition_id") var financialAssetConditionId: Int?,
    @Json(name = "fund_nature_id") var fundNatureId: Int?,
    @Json(name = "trading_purpose_ids") var tradingPurposeIds: List<Int> = emptyList(),
    @Json(name = "cryptocurrency_trading_experience_id") var tradingExperienceId: Int?,
    @Json(name = "motive_for_trade_id") var tradingMotivationId: Int?,
    @Json(name = "not_foreign_peps") var isNotPeps: Boolean
)
