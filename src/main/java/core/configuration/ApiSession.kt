package core.configuration

/** A session that the API issued, to be carried by every request from now on. */
class ApiSession(val session: String)
