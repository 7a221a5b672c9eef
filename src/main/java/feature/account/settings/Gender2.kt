package feature.account.settings

/**
 * Gender chosen on the account settings screen.
 */
sealed interface Gender2

data object MaleGender : Gender2

data object FemaleGender : Gender2

data object UnspecifiedGender : Gender2
