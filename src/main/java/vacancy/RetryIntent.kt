package vacancy

/**
 * Configuration of the vacancies component's answer slot ("sendAnswerSlot"); it carries no data.
 */
data object RetryIntent
