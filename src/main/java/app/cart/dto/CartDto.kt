/*
 * Decodes the shopping cart: the amounts to pay by money, by points and by partial points, the
 * points accrued, gift and restriction flags, the product list and optional order-date limits. The
 * file-level UseSerializers annotation makes every PriceDto property here use PriceDtoSerializer
 * without a per-property annotation.
 */
@file:UseSerializers(PriceDtoSerializer::class)

package app.cart.dto

import app.dto2.PriceDto
import app.dto2.PriceDtoSerializer
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present in the input or decoding fails, while the nullable
 * ones defaulting to null may be omitted.
 */
@Serializable
@SerialName("feature.clientstate.data.dto.CartDto")
data class CartDto(
    @SerialName("ToPayWithMoney")
    val toPayWithMoney: PriceDto,
    @SerialName("ToPayWithPoints")
    val toPayWithPoints: PriceDto,
    @SerialName("ToPayWithPartialPayPoints")
    val toPayWithPartialPayPoints: PriceDto,
    @SerialName("ToPayWithMoneyActive")
    val toPayWithMoneyActive: PriceDto,
    @SerialName("PartialPayPoints")
    val partialPayPoints: Int,
    @SerialName("PointsAccrual")
    val pointsAccrual: Int,
    @SerialName("Forbidden")
    val forbidden: Boolean,
    @SerialName("MultipleGiftsAvailable")
    val multipleGiftsAvailable: Boolean,
    @SerialName("MultipleGiftsInCart")
    val multipleGiftsInCart: Boolean,
    @SerialName("HasAnyPriceModifier")
    val hasAnyPriceModifier: Boolean? = null,
    @SerialName("Content")
    val content: List<CartProductDto>,
    // The earliest and latest order dates ("yyyy-MM-dd'T'HH:mm:ss") and the order period limits with
    // the weekly schedule; absent when no terminal is chosen.
    @SerialName("MinOrderDate")
    val minOrderDate: String? = null,
    @SerialName("MaxOrderDate")
    val maxOrderDate: String? = null,
    @SerialName("LimitOrderPeriod")
    val limitOrderPeriod: LimitOrderPeriodDto? = null,
)
