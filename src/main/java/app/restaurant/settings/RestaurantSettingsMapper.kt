/*
 * Turns the API's settings DTO into the RestaurantSettings model. The nested address-select
 * options and their map bound are rebuilt as model types, the auth codes become AuthMethod
 * entries, and all other fields are copied across. authType and each authVariants string are
 * positions in AuthMethod's entries. So authType 1 picks the second entry, and variants ["0", "2"]
 * pick the first and the third. A variant that is not a number makes toInt throw
 * NumberFormatException.
 */
package app.restaurant.settings

import app.auth.AddressSelectMapBound
import app.auth.AddressSelectOptions
import app.auth.AuthMethod
import app.auth.RestaurantSettings
import app.restaurant2.RestaurantSettingsDto

/** The restaurant settings model of the API's settings DTO (moved here from ModelMapper's case 22). */
fun RestaurantSettingsDto.toRestaurantSettings(): RestaurantSettings {
    val addressSelect = addressSelectOptions
    val bound = addressSelect.addressSelectMapBound
    // The model's arguments keep the DTO's order: the two must-be-selected flags, then the bound,
    // then the two show flags.
    val options = AddressSelectOptions(
        addressSelect.addressMustBeSelectedAtEntrance,
        addressSelect.addressMustBeSelectedBeforeProductAdded,
        AddressSelectMapBound(bound.bottomRightLat, bound.bottomRightLng, bound.topLeftLat, bound.topLeftLng),
        addressSelect.showAddressSelectAtEntrance,
        addressSelect.showAddressSelectBeforeProductAdded,
    )
    // An index outside the enum's entries throws IndexOutOfBoundsException.
    val authMethod = AuthMethod.getEntries()[authType]
    // Auth variants come as codes in strings, the same indices as authType.
    val variants = authVariants.mapTo(ArrayList()) { code -> AuthMethod.getEntries()[code.toInt()] }
    // The arguments are positional, so they must follow RestaurantSettings' parameter order;
    // swapping two neighbours of the same type would still compile.
    return RestaurantSettings(
        addressSearchMinLength,
        options,
        allowDisableCallback,
        authMethod,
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
        // Null flags from the DTO count as false.
        qrAuthorizationEnabled ?: false,
        priorityServiceDeliveryEnabled,
        priorityServiceDeliveryPrice,
        serviceFeeEnabled,
        serviceFeePrice,
        priorityServicePickupEnabled,
        priorityServicePickupPrice,
        receiptSendType,
        variants,
        showCourierOnMaps ?: false,
        qrTimeout,
    )
}
