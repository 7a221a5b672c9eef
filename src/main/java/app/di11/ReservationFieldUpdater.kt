/*
 * Routes one edit from the reservation form into the component's state. The field id picks which
 * property of the current snapshot is replaced, and the submit-button flag is recomputed in the
 * same update from the full set of values. Every branch passes isFormValid the new value, the
 * snapshot's other six fields and its three required-flags. As a result, enabledButton always
 * reflects the values stored alongside it. Callers identify fields by the constants below rather
 * than by bare numbers.
 */
package app.di11

import app.di11.ReservationSlotComponentImpl.Companion.isFormValid

/**
 * Ids are distinct ints compared only by equality in updateField. Their numeric order has no
 * meaning and does not follow the order of the when branches.
 */
internal const val FIELD_PHONE = 0
internal const val FIELD_DATE = 1
internal const val FIELD_COMMENT = 2
internal const val FIELD_EMAIL = 3
internal const val FIELD_PERSON_COUNT = 4
internal const val FIELD_NAME = 5
internal const val FIELD_TIME = 6

/**
 * Stores value exactly as given, with no trimming or parsing, and leaves every judgement of
 * validity to isFormValid. Example: updateField(FIELD_NAME, "Ann") copies the snapshot with name =
 * "Ann" and sets enabledButton to isFormValid(name = "Ann", phone = old phone, ...), using the old
 * values for the other fields.
 */
internal fun ReservationSlotComponentImpl.updateField(field: Int, value: String) {
    when (field) {
        FIELD_NAME -> {
            // Here the new value is bound inside the lambda, while the other branches bind it
            // outside. Because value is a read-only parameter, both placements behave the same.
            mutableState.update {
                val newName = value
                // The flag is computed from it, the same snapshot being copied, so the stored
                // field and enabledButton cannot come from different states.
                it.copy(
                    name = newName,
                    enabledButton = isFormValid(
                        name = newName,
                        phone = it.phone,
                        email = it.email,
                        date = it.date,
                        time = it.time,
                        comment = it.comment,
                        personCount = it.personCount,
                        isCommentRequired = it.hallsTableReservationCommentRequired,
                        isEmailRequired = it.hallsTableReservationEmailRequired,
                        isPersonCountRequired = it.hallsTableReservationPersonCountRequired
                    )
                )
            }
        }

        FIELD_PHONE -> {
            val newPhone = value
            mutableState.update {
                // This differs from the name branch only in which argument receives the new value.
                // If isFormValid gains a parameter, all seven calls in this function need it
                // added.
                it.copy(
                    phone = newPhone,
                    enabledButton = isFormValid(
                        name = it.name,
                        phone = newPhone,
                        email = it.email,
                        date = it.date,
                        time = it.time,
                        comment = it.comment,
                        personCount = it.personCount,
                        isCommentRequired = it.hallsTableReservationCommentRequired,
                        isEmailRequired = it.hallsTableReservationEmailRequired,
                        isPersonCountRequired = it.hallsTableReservationPersonCountRequired
                    )
                )
            }
        }

        FIELD_EMAIL -> {
            val newEmail = value
            mutableState.update {
                // The required-flags come from the snapshot, not from the caller, so an edit can
                // never change whether a field is mandatory.
                it.copy(
                    email = newEmail,
                    enabledButton = isFormValid(
                        name = it.name,
                        phone = it.phone,
                        email = newEmail,
                        date = it.date,
                        time = it.time,
                        comment = it.comment,
                        personCount = it.personCount,
                        isCommentRequired = it.hallsTableReservationCommentRequired,
                        isEmailRequired = it.hallsTableReservationEmailRequired,
                        isPersonCountRequired = it.hallsTableReservationPersonCountRequired
                    )
                )
            }
        }

        FIELD_DATE -> {
            val newDate = value
            mutableState.update {
                // The date is kept as a plain string. No format check happens here, so any date
                // rule has to live in isFormValid.
                it.copy(
                    date = newDate,
                    enabledButton = isFormValid(
                        name = it.name,
                        phone = it.phone,
                        email = it.email,
                        date = newDate,
                        time = it.time,
                        comment = it.comment,
                        personCount = it.personCount,
                        isCommentRequired = it.hallsTableReservationCommentRequired,
                        isEmailRequired = it.hallsTableReservationEmailRequired,
                        isPersonCountRequired = it.hallsTableReservationPersonCountRequired
                    )
                )
            }
        }

        FIELD_COMMENT -> {
            val newComment = value
            mutableState.update {
                // The comment is stored even when hallsTableReservationCommentEnabled is false.
                // Only the required flag, not the enabled flag, takes part in the validity check.
                it.copy(
                    comment = newComment,
                    enabledButton = isFormValid(
                        name = it.name,
                        phone = it.phone,
                        email = it.email,
                        date = it.date,
                        time = it.time,
                        comment = newComment,
                        personCount = it.personCount,
                        isCommentRequired = it.hallsTableReservationCommentRequired,
                        isEmailRequired = it.hallsTableReservationEmailRequired,
                        isPersonCountRequired = it.hallsTableReservationPersonCountRequired
                    )
                )
            }
        }

        FIELD_PERSON_COUNT -> {
            val newPersonCount = value
            mutableState.update {
                // The person count stays the raw string, such as "4" or "", with no conversion to
                // a number at this point.
                it.copy(
                    personCount = newPersonCount,
                    enabledButton = isFormValid(
                        name = it.name,
                        phone = it.phone,
                        email = it.email,
                        date = it.date,
                        time = it.time,
                        comment = it.comment,
                        personCount = newPersonCount,
                        isCommentRequired = it.hallsTableReservationCommentRequired,
                        isEmailRequired = it.hallsTableReservationEmailRequired,
                        isPersonCountRequired = it.hallsTableReservationPersonCountRequired
                    )
                )
            }
        }

        // Any other field value updates the time
        else -> {
            // Catch-all branch: FIELD_TIME lands here, and so does a mistyped field id, which
            // silently overwrites time instead of failing.
            val newTime = value
            mutableState.update {
                // The time is written and validated exactly like the other fields.
                it.copy(
                    time = newTime,
                    enabledButton = isFormValid(
                        name = it.name,
                        phone = it.phone,
                        email = it.email,
                        date = it.date,
                        time = newTime,
                        comment = it.comment,
                        personCount = it.personCount,
                        isCommentRequired = it.hallsTableReservationCommentRequired,
                        isEmailRequired = it.hallsTableReservationEmailRequired,
                        isPersonCountRequired = it.hallsTableReservationPersonCountRequired
                    )
                )
            }
        }
    }
}
