package order

/**
 * State of the district delivery details: [Loading], [Data] or [Error].
 */
sealed class BirthdayField
