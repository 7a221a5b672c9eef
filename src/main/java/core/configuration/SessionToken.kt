package core.configuration

/** The session the API issued, under the name the session repository gives it. */
typealias SessionToken = ApiSession
