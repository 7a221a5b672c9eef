/*
 * Declares an empty sealed marker type for profile fields.
 */
package arora.multiplatform.components.application.cabinet.components.profile

sealed interface ProfileField
