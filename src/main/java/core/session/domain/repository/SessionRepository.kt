package core.session.domain.repository

interface SessionRepository {
    suspend fun getSession(): Result<Session>
}
