/*
 * Welcome, success and error singleton states; the interface is not sealed.
 */
package module.common.domain.model.order

interface CallbackState {
    data object Welcome : CallbackState
    data object Success : CallbackState
    data object Error : CallbackState
}
