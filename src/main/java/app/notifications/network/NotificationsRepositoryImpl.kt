/*
 * Fetches notifications within a date range from one JSON path and converts them to domain models,
 * and marks notifications read with a separate request to the same path. Both methods return an
 * ErrorResult unchanged and rewrap only a success.
 */
package app.notifications.network

import app.network.fetchData
import app.notifications.dto.NotificationDto
import core.network.api.ApiService
import core.network.model.ApiResponse
import feature.user.notifications.domain.model.Notification
import feature.user.notifications.domain.repository.NotificationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import result.ErrorResult
import result.RequestResult
import result.SuccessResult

/**
 * Both methods call this path; only getNotifications adds query parameters.
 */
private const val NOTIFICATIONS = "api/json/notifications"

class NotificationsRepositoryImpl(
    private val apiService: ApiService
) : NotificationsRepository {
    override suspend fun getNotifications(minDate: Long, maxDate: Long): RequestResult<List<Notification>> {
        return withContext(Dispatchers.IO) {
            when (
                val result = apiService.get(
                    path = NOTIFICATIONS,
                    serializer = ApiResponse.serializer(ListSerializer(NotificationDto.serializer())),
                    params = mapOf(
                        "mindate" to minDate.toString(),
                        "maxdate" to maxDate.toString(),
                        "type" to "MessengerPush"
                    )
                )
            ) {
                is ErrorResult -> result
                is SuccessResult -> result.data.mapSuccess { data -> data.map { it.toDomain() } }
            }
        }
    }

    /**
     * The request goes through fetchData with no date or type parameters. The string payload of a
     * success is discarded and replaced with Unit.
     */
    override suspend fun markNotificationsRead(): RequestResult<Unit> =
        when (val result = apiService.fetchData(NOTIFICATIONS, ApiResponse.serializer(String.serializer()))) {
            is ErrorResult -> result
            is SuccessResult -> SuccessResult(Unit)
        }
}
