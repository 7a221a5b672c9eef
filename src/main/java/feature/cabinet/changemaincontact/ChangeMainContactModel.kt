package feature.cabinet.changemaincontact

/**
 * The state of the change main contact screen.
 */
typealias ChangeMainContactModel = Model
