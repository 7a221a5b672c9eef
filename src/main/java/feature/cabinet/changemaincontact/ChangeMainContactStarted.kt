package feature.cabinet.changemaincontact

/**
 * Sent by the contact change each time it asks for an SMS code.
 */
class ChangeMainContactStarted
