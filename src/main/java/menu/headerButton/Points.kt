/*
 * Points-mode header state, carrying an authorized flag and optional points text.
 */
package menu.headerButton

data class Points(
    val authorized: Boolean,
    val points: String?,
) : AuthorizationState(authorized)
