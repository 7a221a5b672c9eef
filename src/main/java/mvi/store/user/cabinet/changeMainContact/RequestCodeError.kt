/*
 * Effect wrapping the AuthOperationError from a failed code request.
 */
package mvi.store.user.cabinet.changeMainContact

import app.auth2.AuthOperationError

internal data class RequestCodeError(val error: AuthOperationError) : ChangeMainContactStore.Effect {}
