package app.auth2

/**
 * The reasons the server gives for a refused sign-in step; each has its text in the auth errors
 * localization.
 */
enum class AuthErrorCode {
    INVALID_MAIN_CONTACT,
    CLIENT_WAS_NOT_FOUND,
    PASSWORD_IS_INVALID,
    CAPTCHA_WAS_NOT_VERIFIED,
    CAPTCHA_NEED_REFRESH,
    CAPTCHA_V3_FAILED,
    ALREADY_LOGGED_IN,
    OK,
    UNKNOWN,
    VERIFICATION_FAILED,
    ALREADY_REGISTERED,
    NO_PERMISSION,
    PASSWORD_DOES_NOT_MATCH_PATTERN,
    PASSWORD_DOES_NOT_MATCH,
    REQUIRED_FIELDS_WAS_NOT_FILLED_IN,
    THIRD_PARTY_ERROR,
}
