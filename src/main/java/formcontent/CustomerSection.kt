/*
 * Renders the order's customer form from the component's profile state: nothing for
 * CustomerSectionConfig, a card with phone, optional email and name fields for FormData, and an
 * exception for any other state. Edits go back through the component's setters, and the fields
 * show whatever the next state value holds. All fields share one border-color state that each
 * FocusColorHandler writes. Email and name errors animate in beneath their fields through
 * VisibilityLabelContent.
 */
package formcontent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent
import divider.FieldDivider
import orderCustomer.CustomerSectionConfig
import orderCustomer.FormData
import header.SectionHeader
import phone.PhoneTextField
import androidx.compose.foundation.interaction.MutableInteractionSource
import textfield.FormTextField

@Composable
fun render(component: OrderCustomerComponent) {
    // subscribeAsState recomposes this function on every new profile value, so the whole form
    // redraws from that value.
    val state = component.profileState().subscribeAsState().value
    // The config state is compared by equality and draws nothing.
    if (state == CustomerSectionConfig) return

    // Any state that is neither the config nor FormData throws NoWhenBranchMatchedException during
    // composition.
    if (state is FormData) {
        val baseColor = MaterialTheme.colorScheme.background
        val containerModifier = Modifier
            .background(baseColor, RectangleShape)

        Column(modifier = containerModifier) {
            // Despite the variable's name, getCustomerInfo supplies the section title and each
            // field's label and placeholder text.
            val fieldColors = component.getCustomerInfo()
            val formData = state

            SectionHeader(
                fieldColors.title,
                formData.isDisabled
            )

            // The shared state starts at the unfocused color and keeps its first value until a
            // focus event writes to it.
            val unfocusedColor = MaterialTheme.colorScheme.surface
            val focusedColor = MaterialTheme.colorScheme.secondary
            // Border color shared by all fields of the section
            val borderColor = remember { mutableStateOf(unfocusedColor) }

            // The clip comes before the background, so the surface fill follows the 12dp rounded
            // corners that the 2dp border also traces. The phone field is disabled when either the
            // whole form or phone changes are disabled. For example, a mask with 10 placeholder
            // characters and a 7-digit phone gives 7 < 10, so a required phone shows as an error.
            // onNext does nothing, so the keyboard's next action does not move focus.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .border(2.dp, borderColor.value, RoundedCornerShape(12.dp))
            ) {
                // phoneMaskReplacementChar[0] throws if the mask character string is empty.
                // The phone field is the sign-in's (phone.PhoneTextField): digits only, cut to the mask's places.
                PhoneTextField(
                    value = formData.phone,
                    modifier = Modifier.onFocusChanged(
                        remember(focusedColor, unfocusedColor) {
                            // The handler is remembered per color pair, so recompositions reuse
                            // one instance unless a theme color changes. Every handler writes the
                            // same state, so the border takes the color of the last focus event
                            // delivered.
                            FocusColorHandler(
                                focusedColor,
                                unfocusedColor,
                                borderColor,
                                0
                            )
                        }
                    ),
                    mask = formData.phoneMask,
                    maskChar = formData.phoneMaskReplacementChar[0],
                    maskCountryCode = formData.countryCode,
                    label = fieldColors.phoneLabel,
                    placeholder = fieldColors.phonePlaceholder,
                    enabled = !(formData.isDisabled || formData.phoneChangeDisabled),
                    onTextChanged = component::setPhone,
                    // A required phone is marked until all the mask's places hold digits.
                    isError = formData.phoneRequired && formData.phone.length < formData.phoneMask.count { it == formData.phoneMaskReplacementChar[0] },
                    interactionSource = remember { MutableInteractionSource() },
                    onNext = {}
                )
                // The divider is inset 16dp on both sides to match the card's horizontal padding.
                FieldDivider(
                    Modifier.padding(horizontal = 16.dp)
                )

                // When the email field is hidden, its error line is dropped too. The name field
                // below is always drawn.
                if (!formData.emailFieldHidden) {
                    // The arguments are passed by position: modifier, value, label, placeholder,
                    // change callback, the form's disabled flag, the required flag, and whether an
                    // email error is present.
                    FormTextField(
                        Modifier.onFocusChanged(
                            remember(focusedColor, unfocusedColor) {
                                FocusColorHandler(
                                    focusedColor,
                                    unfocusedColor,
                                    borderColor,
                                    1
                                )
                            }
                        ),
                        formData.email,
                        fieldColors.emailLabel,
                        fieldColors.emailPlaceholder,
                        // setName dispatches the email (ChangeEmailIntent)
                        component::setName,
                        formData.isDisabled,
                        formData.emailRequired,
                        formData.emailError != null
                    )
                    // The error line appears only while emailError is non-null. Kind 0 makes
                    // VisibilityLabelContent read that email message.
                    AnimatedVisibility(
                        visible = formData.emailError != null
                    ) {
                        VisibilityLabelContent(
                            formData,
                            0
                        )
                    }
                }
                FieldDivider(
                    Modifier.padding(horizontal = 16.dp)
                )
                // The name field takes the same positional arguments as the email field, using the
                // name's value, texts, required flag and error presence.
                FormTextField(
                    Modifier.onFocusChanged(
                        remember(focusedColor, unfocusedColor) {
                            FocusColorHandler(
                                focusedColor,
                                unfocusedColor,
                                borderColor,
                                2
                            )
                        }
                    ),
                    formData.name,
                    fieldColors.nameLabel,
                    fieldColors.namePlaceholder,
                    // setAddress dispatches the name (ChangeNameIntent)
                    component::setAddress,
                    formData.isDisabled,
                    formData.nameRequired,
                    formData.nameError != null
                )
                AnimatedVisibility(
                    visible = formData.nameError != null
                ) {
                    // Kind 1 makes VisibilityLabelContent read nameError.
                    VisibilityLabelContent(
                        formData,
                        1
                    )
                }
            }
        }
    } else throw NoWhenBranchMatchedException()
}
