/*
 * Renders an address-entry form from the component's current state and turns each edit into a
 * dispatched Change event, holding no form values of its own. AddressFormContent reads the model
 * and shows a placeholder header until the state is Data. It then lays out street, house and
 * corpus, an optional type selector, the extra fields chosen by fields.type, and a save button
 * that calls close. AddressFormFields is a stateless block shared by the Flat and Organisation
 * types, and it only forwards each edit to the callback it was given, so the caller decides which
 * event results. Every value shown on screen is read back from the model rather than kept locally.
 */
package app.address.suggest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import buttons.PrimaryButton
import app.address2.AddressFormInitialState
import app.address2.AddressType
import app.address2.ChangeApartment
import app.address2.ChangeComment
import app.address2.ChangeCorpus
import app.address2.ChangeDoorway
import app.address2.ChangeFloor
import app.address2.ChangeHouse
import app.address2.ChangeIntercom
import app.address2.ChangeOffice
import app.address2.ChangeStreet
import app.address2.ChangeType
import app.address2.Data
import app.nutrition.ui.SectionHeader
import textfield.FormTextField
import theme.textPrimary

/**
 * UI формы [AddressFormComponent].
 *
 * Дёргает только колбэки компонента, всё обрабатывает форма.
 *
 * @param component форма, из которой берём состояние и события.
 */
@Composable
fun AddressFormContent(component: AddressFormComponent) {
    // The when covers only Data and AddressFormInitialState. Any new state type must get its
    // own branch here. collectAsState recomposes the whole form on every state emission.
    when (val formState = component.model.subscribeAsState().value) {
        is Data -> {
            // fields holds the current values and fieldLocalization the label texts; both are read
            // again each time this branch recomposes with a new model.
            val fields = formState.form
            val fieldLocalization = formState.localization

            // The column is limited to 90% of the available height and scrolls vertically, so the
            // type-dependent fields and the button stay reachable when they do not fit.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight(0.9f)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The title comes from the localization and has no event tied to it.
                Text(
                    text = fieldLocalization.formTitle,
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // Street is multi-line, and its label gets a "*" suffix, as do house, apartment
                // and office; each change dispatches ChangeStreet with the value the field
                // reports.
                FormTextField(
                    modifier = Modifier.padding(vertical = 12.dp),
                    value = fields.street,
                    onValueChange = { component.dispatch(ChangeStreet(it)) },
                    singleLine = false,
                    label = fieldLocalization.street,
                    labelSuffix = "*",
                    maxLength = 61,
                )

                // House and corpus share one row, and weight(1f) on each splits the remaining
                // width equally after the 16 dp gap.
                Row(
                    modifier = Modifier.padding(bottom = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // KeyboardType.Decimal only chooses the on-screen keyboard. It does not filter
                    // input, so pasted or hardware-typed letters still reach ChangeHouse.
                    FormTextField(
                        modifier = Modifier.weight(1f),
                        value = fields.house,
                        onValueChange = { component.dispatch(ChangeHouse(it)) },
                        singleLine = false,
                        label = fieldLocalization.house,
                        labelSuffix = "*",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                    // Corpus has an empty label suffix and, unlike house, passes no singleLine
                    // argument, so it takes FormTextField's default.
                    FormTextField(
                        modifier = Modifier.weight(1f),
                        value = fields.corpus,
                        onValueChange = { component.dispatch(ChangeCorpus(it)) },
                        label = fieldLocalization.corpus,
                        labelSuffix = "",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                }

                // The type selector needs both the flag and a non-null availableAddressTypes list. If
                // either is missing, fields.type cannot be changed from this screen and
                // keeps its current value.
                if (formState.deliveryTypeEnabled) {
                    // ChangeType carries the AddressType picked in the selector; once the model
                    // holds the new fields.type, the when below switches branch on the next
                    // recomposition.
                    formState.availableAddressTypes?.let { addressTypes ->
                        DeliveryTypeSelector(
                            addressTypes,
                            fields.type,
                            { component.dispatch(ChangeType(it)) },
                            currentComposer, 0,
                        )
                    }
                }

                // fields.type picks which extra fields appear. When it is null, only
                // street, house, corpus and the save button are shown.
                when (fields.type) {
                    // Flat and Organisation render the same block and differ only in isApartment.
                    // With true, apartment is shown and bound to ChangeApartment; with false,
                    // office is shown and bound to ChangeOffice. Both lambdas are passed in either
                    // case, though only one field is drawn.
                    AddressType.Flat -> AddressFormFields(
                        office = fields.office,
                        officeLocalization = fieldLocalization.office,
                        doorway = fields.doorway,
                        doorwayLocalization = fieldLocalization.doorway,
                        floor = fields.floor,
                        floorLocalization = fieldLocalization.floor,
                        intercom = fields.intercom,
                        apartment = fields.apartment,
                        comment = fields.comment,
                        apartmentLocalization = fieldLocalization.apartment,
                        intercomLocalization = fieldLocalization.intercom,
                        commentLocalization = fieldLocalization.comment,
                        isApartment = true,
                        onChangeOffice = { component.dispatch(ChangeOffice(it)) },
                        onChangeDoorway = { component.dispatch(ChangeDoorway(it)) },
                        onChangeFloor = { component.dispatch(ChangeFloor(it)) },
                        onChangeIntercom = { component.dispatch(ChangeIntercom(it)) },
                        onChangeApartment = { component.dispatch(ChangeApartment(it)) },
                        onChangeComment = { component.dispatch(ChangeComment(it)) },
                    )

                    // PrivateHouse gets only the comment field, with the same event and maxLength
                    // as the comment inside AddressFormFields. Office, doorway, floor, intercom
                    // and apartment are not shown, and this screen does not clear their values in
                    // fields.
                    AddressType.PrivateHouse -> FormTextField(
                        modifier = Modifier.padding(bottom = 16.dp),
                        value = fields.comment,
                        onValueChange = { component.dispatch(ChangeComment(it)) },
                        label = fieldLocalization.comment,
                        labelSuffix = "",
                        maxLength = 201,
                    )

                    // This is the same block as Flat with isApartment set to false, so a value
                    // typed into apartment while Flat was chosen stays in fields.apartment but is
                    // hidden here.
                    AddressType.Organisation -> AddressFormFields(
                        office = fields.office,
                        officeLocalization = fieldLocalization.office,
                        doorway = fields.doorway,
                        doorwayLocalization = fieldLocalization.doorway,
                        floor = fields.floor,
                        floorLocalization = fieldLocalization.floor,
                        intercom = fields.intercom,
                        apartment = fields.apartment,
                        comment = fields.comment,
                        apartmentLocalization = fieldLocalization.apartment,
                        intercomLocalization = fieldLocalization.intercom,
                        commentLocalization = fieldLocalization.comment,
                        isApartment = false,
                        onChangeOffice = { component.dispatch(ChangeOffice(it)) },
                        onChangeDoorway = { component.dispatch(ChangeDoorway(it)) },
                        onChangeFloor = { component.dispatch(ChangeFloor(it)) },
                        onChangeIntercom = { component.dispatch(ChangeIntercom(it)) },
                        onChangeApartment = { component.dispatch(ChangeApartment(it)) },
                        onChangeComment = { component.dispatch(ChangeComment(it)) },
                    )

                    // Nothing extra is drawn for a form with no type, so the save button directly
                    // follows the street, house and corpus block.
                    null -> Unit
                }

                Spacer(modifier = Modifier.weight(1f))

                // loading shows the progress on the button, which is disabled meanwhile, so
                // no second close is sent then; it is off too while the form is invalid.
                PrimaryButton(
                    onClick = component::close,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    loading = formState.loading,
                    enabled = formState.isSaveButtonEnabled,
                ) { Text(fieldLocalization.saveButton) }
            }
        }

        // While the state is the initial object, SectionHeader is shown instead of the form, and
        // this screen cannot dispatch any event.
        AddressFormInitialState -> SectionHeader()
    }
}

/**
 * Поля квартиры или офиса, подъезда, этажа, домофона и комментария.
 *
 * @param isApartment показывать поле квартиры вместо поля офиса.
 */
@Composable
fun AddressFormFields(
    office: String?,
    officeLocalization: String,
    doorway: String?,
    doorwayLocalization: String,
    floor: String?,
    floorLocalization: String,
    intercom: String?,
    apartment: String?,
    comment: String?,
    apartmentLocalization: String,
    intercomLocalization: String,
    commentLocalization: String,
    isApartment: Boolean,
    onChangeOffice: (String) -> Unit,
    onChangeDoorway: (String) -> Unit,
    onChangeFloor: (String) -> Unit,
    onChangeIntercom: (String) -> Unit,
    onChangeApartment: (String) -> Unit,
    onChangeComment: (String) -> Unit,
) {
    // The block fills the width and uses the same surface background as the parent column, so it
    // does not stand out from the form.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .fillMaxWidth(),
    ) {
        // The first row holds apartment or office, followed by doorway, and each takes half the
        // width.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only one of apartment and office is rendered, and the other value is passed in but
            // not used. For example, Organisation passes false, so office is shown with its "*"
            // label.
            if (isApartment) {
                FormTextField(
                    modifier = Modifier.weight(1f),
                    value = apartment,
                    onValueChange = { onChangeApartment(it) },
                    label = apartmentLocalization,
                    labelSuffix = "*",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
            } else {
                FormTextField(
                    modifier = Modifier.weight(1f),
                    value = office,
                    onValueChange = { onChangeOffice(it) },
                    label = officeLocalization,
                    labelSuffix = "*",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
            }
            // Doorway is shown for both types and is not marked with "*".
            FormTextField(
                modifier = Modifier.weight(1f),
                value = doorway,
                onValueChange = { onChangeDoorway(it) },
                label = doorwayLocalization,
                labelSuffix = "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }

        // Floor and intercom share the second row; intercom omits keyboardOptions and so gets the
        // default keyboard, unlike floor.
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            FormTextField(
                modifier = Modifier.weight(1f),
                value = floor,
                onValueChange = { onChangeFloor(it) },
                label = floorLocalization,
                labelSuffix = "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            FormTextField(
                modifier = Modifier.weight(1f),
                value = intercom,
                onValueChange = { onChangeIntercom(it) },
                label = intercomLocalization,
                labelSuffix = "",
            )
        }

        // The comment field spans the full row below and passes the same maxLength as the
        // PrivateHouse comment field, so switching between those types keeps the same limit on the
        // same fields.comment value.
        FormTextField(
            modifier = Modifier.padding(bottom = 16.dp),
            value = comment,
            onValueChange = { onChangeComment(it) },
            label = commentLocalization,
            labelSuffix = "",
            maxLength = 201,
        )
    }
}
