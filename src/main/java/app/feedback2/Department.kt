/*
 * Serializable department with an id and its terminals, stored under a fixed serial name.
 */
package app.feedback2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.restaurant.contacts.feedback.domain.model.Department")
data class Department(
    val id: String,
    val terminals: List<Terminal>
)
