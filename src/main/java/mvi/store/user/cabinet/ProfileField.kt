package mvi.store.user.cabinet

/**
 * The profile form fields the store validates; the order is the field index the settings form uses
 * (0 name, 1 surname, 2 birthday, 3 e-mail, then gender).
 */
enum class ProfileField : CabinetStore.Field {
    NAME,
    SURNAME,
    BIRTHDAY,
    EMAIL,
    GENDER,
}
