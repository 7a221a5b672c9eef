package feature.user.birthdayGift.domain.repository

import app.serial.ObteRixDto
import result.ApiResult

/** The client's birthday presents: the window to order one in and the presents offered. */
interface BirthdayGiftRepository {
    suspend fun getObteRix(): ApiResult<ObteRixDto>
}
