/*
 * Carries one restaurant's settings as a single value of read-only properties: sign-in methods,
 * captcha and map keys, currency and nutrition decimal places, analytics switches, service fee and
 * priority service prices, and the nested address-select rules in AddressSelectOptions.
 */
package app.auth

/**
 * As a data class, its equality and copy use every property, including the contents of the
 * authVariants list. The nullable keys and receiptSendType may be absent, so readers must handle
 * null. captchaType and yandexMetricsOrderGoalId are required strings.
 */
data class RestaurantSettings(
    val addressSearchMinLength: Int,
    val addressSelectOptions: AddressSelectOptions,
    val showCallbackSelect: Boolean,
    val authType: AuthMethod,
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
    val reCaptchaV2SiteKey: String?,
    val reCaptchaV3SiteKey: String?,
    val showNonSummableOffers: Boolean,
    val vKBridgeEnabled: Boolean,
    val yandexCaptchaClientKey: String?,
    val yandexCaptchaInvisible: Boolean,
    val yandexMapKey: String?,
    val yandexMetricsOrderGoalId: String,
    val yandexMetricsSendAddToCart: Boolean,
    val yandexMetricsSendOrder: Boolean,
    val qrAuthorizationEnabled: Boolean,
    val priorityServiceDeliveryEnabled: Boolean,
    val priorityServiceDeliveryPrice: Int,
    val serviceFeeEnabled: Boolean,
    val serviceFeePrice: Int,
    val priorityServicePickupEnabled: Boolean,
    val priorityServicePickupPrice: Int,
    val receiptSendType: Int?,
    val authVariants: ArrayList<AuthMethod>,
    val showCourierOnMaps: Boolean,
    /** How long a QR sign-in code holds, counted from its time stamp (the QR store reads it in seconds). */
    val qrTimeout: Int,
)
