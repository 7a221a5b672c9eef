package feature.user.auth.sms.domain.repository

/**
 * Repository of sign-in by a code sent in an SMS; its requests are those of the account
 * repository it extends.
 */
interface SMSAuthRepository
