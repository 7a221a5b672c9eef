package mvi.store.user.auth.sms

/**
 * Type under which the SMS login store is registered in Koin.
 */
interface SMSLoginStore
