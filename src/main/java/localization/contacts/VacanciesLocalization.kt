package localization.contacts

/**
 * The vacancies screen strings under the name the localization root and the component use.
 */
typealias VacanciesLocalization = VacanciesScreenLocalization
