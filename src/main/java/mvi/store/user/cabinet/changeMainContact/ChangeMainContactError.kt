/*
 * Effect wrapping the AuthOperationError from a failed main-contact change.
 */
package mvi.store.user.cabinet.changeMainContact

import app.auth2.AuthOperationError

internal data class ChangeMainContactError(val error: AuthOperationError) : ChangeMainContactStore.Effect {}
