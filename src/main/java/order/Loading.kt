package order

/**
 * District delivery details before the first client state arrives.
 */
data object Loading : BirthdayField()
