package app.restaurant2

import kotlinx.serialization.Serializable

/**
 * Deserialized with kotlinx.serialization; properties without a default are required, so input
 * missing any of them fails to decode. Nullable ones with a null default may be absent. Field
 * names must match the source keys exactly, including the casing of vKBridgeEnabled.
 */
@Serializable
data class RestaurantSettingsDto(
	val addressSearchMinLength: Int,
	val addressSelectOptions: AddressSelectOptionsDto,
	val allowDisableCallback: Boolean,
	val authType: Int,
	val bonusSystemEnabled: Boolean,
	val captchaType: String,
	val currencyDecimalPlaces: Int,
	val currencyDecimalRoundZeroes: Boolean,
	val forbiddenToChangePhoneNumber: Boolean,
	val gmt: Int,
	val isOrderCaptchaOn: Boolean,
	val loadStreets: Boolean,
	val nutritionalDecimalPlaces: Int,
	val offersExecutionChunkMinutes: Int,
	val oneStageCart: Boolean,
	val reCaptchaForceV2: Boolean,
	val reCaptchaV2SiteKey: String? = null,
	val reCaptchaV3SiteKey: String? = null,
	val showNonSummableOffers: Boolean,
	val vKBridgeEnabled: Boolean,
	val yandexCaptchaClientKey: String? = null,
	val yandexCaptchaInvisible: Boolean,
	val yandexMapKey: String? = null,
	val yandexMetricsOrderGoalId: String,
	val yandexMetricsSendAddToCart: Boolean,
	val yandexMetricsSendOrder: Boolean,
	val qrAuthorizationEnabled: Boolean? = null,
	val priorityServiceDeliveryEnabled: Boolean,
	val priorityServiceDeliveryPrice: Int,
	val serviceFeeEnabled: Boolean,
	val serviceFeePrice: Int,
	val priorityServicePickupEnabled: Boolean,
	val priorityServicePickupPrice: Int,
	val receiptSendType: Int? = null,
	val authVariants: List<String>,
	val showCourierOnMaps: Boolean? = null
)
