/*
 * Maps the points API's DTOs to wallet models. Most mappers copy fields one to one; the history
 * mapper works through the API response wrapper.
 */
package app.wallet.api

import core.network.model.ApiResponse
import feature.wallet.model.OrderAction
import feature.wallet.model.PartialPay
import feature.wallet.model.PartialPayRequest
import feature.wallet.model.PointsHistory
import feature.wallet.model.PointsTransaction
import feature.wallet.model.UserPoints
import points.dto.PartialPayDto
import points.dto.PartialPayRequestDto
import points.dto.PointsHistoryDto
import points.dto.PointsTransactionsDto
import points.dto.UserPointsDto
import result.ApiResult

/** DTO to model mapping of the points responses. */
internal fun UserPointsDto.map(): UserPoints = UserPoints(balance, balanceLoaded)

/**
 * The creation time is converted to a Long here, so the model gets a numeric timestamp whatever
 * numeric type the DTO holds.
 */
internal fun PointsTransactionsDto.map(): PointsTransaction = PointsTransaction(
    // Type is the ordinal of the action; an unknown one counts as Other.
    type = OrderAction.entries.getOrElse(type) { OrderAction.Other },
    orderId = orderId,
    created = created.toLong(),
    pointsAccrual = pointsAccrual,
    pointsWriteOff = pointsWriteOff,
    orderSum = orderSum,
    description = description,
    scoringType = scoringType,
)

/**
 * The DTO mapping is passed to mapSuccess. A null transaction list stays null; otherwise each
 * entry is mapped into a new ArrayList.
 */
internal fun ApiResponse<PointsHistoryDto>.map(): ApiResult<PointsHistory> = mapSuccess { dto ->
    PointsHistory(dto.pointsTransactions?.mapTo(ArrayList()) { it.map() }, dto.historyLoaded)
}

/**
 * The arguments are positional, so their order must match PartialPay's constructor parameters.
 */
internal fun PartialPayDto.map(): PartialPay =
    PartialPay(partialPayEnabled, maxBoundary, partialPayAllowed, balanceInitialized, totalPoints)

/**
 * Also positional: cartChanged, partialPayPoints, pointsAccrual and totalAmount must stay in the
 * constructor's order.
 */
internal fun PartialPayRequestDto.map(): PartialPayRequest =
    PartialPayRequest(cartChanged, partialPayPoints, pointsAccrual, totalAmount)
