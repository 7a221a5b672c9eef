/*
 * Models a restaurant settings payload as an immutable data class that a dedicated
 * kotlinx.serialization serializer builds. The secondary constructor takes two bitmasks of the
 * elements seen plus each value. It hands them to checkSeen before anything is unwrapped. Then it
 * forwards to the primary constructor, forcing addressSelectOptions and authVariants non-null and
 * casting each list element to String. The companion's serializers array lends the per-index
 * element serializer, with only slot 34 filled. The file-level opt-in and suppression are what
 * allow calls into the library's internal helpers.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restaurant2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwArrayMissingFieldException

/**
 * Parameters given defaults here (the nullable keys and qrTimeout) are the optional elements that
 * the masks in the companion leave out.
 */
@Serializable(with = RestaurantSettingsDtoSerializer::class)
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
	val showCourierOnMaps: Boolean? = null,
	val qrTimeout: Int = 0
) {
	/**
	 * The decoder's constructor: seen1 holds elements 0..31 and seen2 elements 32..36; every
	 * element but the optional ones (16, 17, 20, 22, 26, 33, 35, 36) is required.
	 */
	constructor(
		seen1: Int,
		seen2: Int,
		addressSearchMinLength: Int,
		addressSelectOptions: AddressSelectOptionsDto?,
		allowDisableCallback: Boolean,
		authType: Int,
		bonusSystemEnabled: Boolean,
		captchaType: String,
		currencyDecimalPlaces: Int,
		currencyDecimalRoundZeroes: Boolean,
		forbiddenToChangePhoneNumber: Boolean,
		gmt: Int,
		isOrderCaptchaOn: Boolean,
		loadStreets: Boolean,
		nutritionalDecimalPlaces: Int,
		offersExecutionChunkMinutes: Int,
		oneStageCart: Boolean,
		reCaptchaForceV2: Boolean,
		reCaptchaV2SiteKey: String?,
		reCaptchaV3SiteKey: String?,
		showNonSummableOffers: Boolean,
		vKBridgeEnabled: Boolean,
		yandexCaptchaClientKey: String?,
		yandexCaptchaInvisible: Boolean,
		yandexMapKey: String?,
		yandexMetricsOrderGoalId: String,
		yandexMetricsSendAddToCart: Boolean,
		yandexMetricsSendOrder: Boolean,
		qrAuthorizationEnabled: Boolean?,
		priorityServiceDeliveryEnabled: Boolean,
		priorityServiceDeliveryPrice: Int,
		serviceFeeEnabled: Boolean,
		serviceFeePrice: Int,
		priorityServicePickupEnabled: Boolean,
		priorityServicePickupPrice: Int,
		receiptSendType: Int?,
		authVariants: List<*>?,
		showCourierOnMaps: Boolean?,
		qrTimeout: Int
	) : this(
		checkSeen(seen1, seen2, addressSearchMinLength),
		addressSelectOptions!!,
		allowDisableCallback,
		authType,
		bonusSystemEnabled,
		captchaType,
		currencyDecimalPlaces,
		currencyDecimalRoundZeroes,
		forbiddenToChangePhoneNumber,
		gmt,
		isOrderCaptchaOn,
		loadStreets,
		nutritionalDecimalPlaces,
		offersExecutionChunkMinutes,
		oneStageCart,
		reCaptchaForceV2,
		reCaptchaV2SiteKey,
		reCaptchaV3SiteKey,
		showNonSummableOffers,
		vKBridgeEnabled,
		yandexCaptchaClientKey,
		yandexCaptchaInvisible,
		yandexMapKey,
		yandexMetricsOrderGoalId,
		yandexMetricsSendAddToCart,
		yandexMetricsSendOrder,
		qrAuthorizationEnabled,
		priorityServiceDeliveryEnabled,
		priorityServiceDeliveryPrice,
		serviceFeeEnabled,
		serviceFeePrice,
		priorityServicePickupEnabled,
		priorityServicePickupPrice,
		receiptSendType,
		authVariants!!.map { it as String },
		showCourierOnMaps,
		qrTimeout
	)

	companion object {
		// Mask for elements 0..31: bit i set means element i is required. This negative literal is
		// all ones except bits 16, 17, 20, 22 and 26.
		private const val REQUIRED1 = -0x4530001
		// Bits 0 and 2 stand for elements 32 (priorityServicePickupPrice) and 34 (authVariants),
		// the only required elements past 31.
		private const val REQUIRED2 = 0x5

		// Runs inside the first delegation argument because arguments are evaluated left to right
		// before the primary constructor. A missing field therefore raises the missing-field
		// exception instead of a NullPointerException from the later forced unwraps.
		private fun checkSeen(seen1: Int, seen2: Int, addressSearchMinLength: Int): Int {
			// The and drops extra seen bits and keeps only required ones. For example, seen2 = 0x1
			// gives 0x1 != 0x5, so a payload without authVariants fails here.
			if (REQUIRED1 != (seen1 and REQUIRED1) || REQUIRED2 != (seen2 and REQUIRED2)) {
				// Passing both seen masks with both required masks and the descriptor lets the
				// library name each absent element; this call throws and never returns.
				throwArrayMissingFieldException(intArrayOf(seen1, seen2), intArrayOf(REQUIRED1, REQUIRED2), RestaurantSettingsDtoSerializer.descriptor)
			}
			// Reached only when both masks pass; the value goes through unchanged.
			return addressSearchMinLength
		}

		/** Element serializers the generated code reads by index; only the list of auth variants needs one. */
		@JvmField
		val serializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(37).also {
			// Slot 34 is authVariants' index; lazy defers building the list serializer until first
			// use, and every other slot stays null.
			it[34] = lazy { ListSerializer(StringSerializer) }
		}
	}
}
