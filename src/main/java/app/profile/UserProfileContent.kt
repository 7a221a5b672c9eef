/*
 * Renders the profile settings screen as the content of a BoxWithConstraints. The screen has a
 * scrollable column holding a header row, the profile form, three dialog hosts and a notifications
 * card, with a save button placed on the box next to that column. invoke reads the measured height
 * from the scope and all text and flags from uiState. It sends the user actions to component
 * through callbacks remembered per component instance. Nodes and groups are opened and closed by
 * hand, so each startReusableNode/endNode and startReplaceGroup/endReplaceGroup pair must stay
 * balanced and in the order shown, because remembered values are read back by their position.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.profile

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.f
import androidx.compose.material3.j
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer

import theme.getPrimaryColor
import app.holder.ApiException
import app.ui.composables.ActionButton
import app.components.Separator
import androidx.compose.runtime.Composable


import modifiers.ComposedModifiers
import dialogs.DialogHost
import drawing.ClipModifiers
import fonts.FontWeights
import graphics.ColorFactory
import app.arrays.ComposeNodeHelper
import runtime.ComposerConstants
import scroll.ScrollModifiers
import shapes.RoundedShapes
import ui.layout.node.ComposeNodeSetters

import feature.account.settings.AccountSettingsActionHandler
import feature.account.settings.AccountSettingsState
import feature.account.settings.CabinetProfileComponent
import feature.account.settings.FemaleGender
import feature.account.settings.MaleGender
import feature.account.settings.UnspecifiedGender


class UserProfileContent(
    val contentPadding: PaddingValues,
    val component: CabinetProfileComponent,
    val uiState: AccountSettingsState
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * Runs as the content of a BoxWithConstraints. changed carries the caller's knowledge of
     * whether the scope argument differs, and dirty refines that before the decision to skip.
     */
    override fun invoke(BoxWithConstraints: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When changed holds no verdict on the scope (changed and 6 is 0), the composer compares
        // the scope itself: 4 marks it changed, 2 marks it unchanged. Example: changed 0 with the
        // same scope gives dirty 2.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(BoxWithConstraints)) 4 else 2)
        }
        // Skipping happens only when dirty and 19 equals 18 and the composer allows it. Trace:
        // dirty 2 gives 2, so the body runs; dirty 18 gives 18, so with skipping true the group is
        // skipped whole and its previous output kept.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // companion is the base value from which every modifier chain below is started,
            // including the clickable and background ones.
            val companion = androidx.compose.ui.k_2.a
            // The column's outer modifier combines contentPadding, a 1.0f fraction and the scope's
            // maxHeight.value. Reading maxHeight here ties this modifier to the height the box
            // measured.
            val screenModifier = i0_2.i(
                i0_2.e(androidx.compose.foundation.layout.b_2.s(companion, contentPadding), 1.0f),
                BoxWithConstraints.maxHeight.value,
                0.0f,
                2,
            )
            val colorsLocal = f0_2.a
            // Colours are read from the composition local at this point in the tree. n paints the
            // page, f colours the header action text, and p paints the card and the save button.
            // Color(...toULong()) rebuilds a Color from the raw value.
            val backgroundColor = (composer.consume(colorsLocal) as c0_2).n
            val rectangleShape = ColorFactory.rectangleShape
            // Scrolling wraps the screen modifier after its background is set. The scroll state
            // comes from rememberScrollState with initial value 0, so it starts at the top on
            // first composition and keeps its offset across later recompositions.
            val contentModifier = androidx.compose.foundation.layout.b_2.x(
                ScrollModifiers.verticalScroll(
                    screenModifier.background(Color(backgroundColor.toULong()), rectangleShape),
                    ScrollModifiers.rememberScrollState(0, 1, composer),
                    false,
                    14,
                ),
                0.0f,
                0.0f,
                0.0f,
                80f,
                7,
            )
            val columnArrangement = androidx.compose.foundation.layout.l.c
            val startAlignment = androidx.compose.ui.b_2.m
            // Measure policy for the outer column, built from columnArrangement and
            // startAlignment. The card below builds its own policy from the same two values.
            val columnMeasurePolicy = v_2.a(
                columnArrangement,
                startAlignment,
                composer,
                0,
            )
            // Key hash and local map are captured before the node starts, because they describe
            // the slot this node occupies. The modifier is materialized against this composer.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifiers.materialize(composer, contentModifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
            }
            // Opens the outer column node, which stays open until the second of the two endNode
            // calls near the end. On first insertion a node is created from nodeFactory; otherwise
            // the existing node is reused with its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            // Node properties are written in a fixed order: measure policy, composition local map,
            // key hash, then modifier.
            ComposeNodeHelper.update(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeSetters.setCompositionLocalMap
            ComposeNodeHelper.update(composer, columnLocalMap, setLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written when the node is new or when the value remembered in this
            // slot differs from the current hash. If the hash is unchanged, the write is skipped.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeSetters.setModifier
            ComposeNodeHelper.update(composer, columnMaterialized, setModifier)

            // Header row: title on one side, clickable action text on the other
            val fillWidth = i0_2.e(companion, 1.0f)
            val rowModifier = androidx.compose.foundation.layout.b_2.x(fillWidth, 16f, 24f, 16f, 0.0f, 8)
            val centerVertically = androidx.compose.ui.b_2.k
            val rowMeasurePolicy = d0_2.a(
                androidx.compose.foundation.layout.l.g,
                centerVertically,
                composer,
                54,
            )
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, rowMeasurePolicy, setMeasurePolicy)
            ComposeNodeHelper.update(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, rowMaterialized, setModifier)
            val localization = uiState.localization
            // Title colour comes from getPrimaryColor for the current colours, converted to the
            // Long that the text call takes.
            val headerColor = getPrimaryColor(composer.consume(colorsLocal) as c0_2, composer).value.toLong()
            val typographyLocal = N3_2.a
            val headerStyle = (composer.consume(typographyLocal) as L3_2).j
            val titleWeight = FontWeights.titleWeight
            // The title text gets no modifier (null), so only the action text below carries a
            // click handler.
            w3_2.b(
                localization.title, null,
                headerColor,
                0L, null, titleWeight, null, 0L,
                null, null, 0L, 0, false,
                0, 0, null,
                headerStyle,
                composer, 196608, 0, 65498,
            )
            val actionText = localization.delete
            val actionColor = (composer.consume(colorsLocal) as c0_2).f
            val actionStyle = (composer.consume(typographyLocal) as L3_2).n
            // Remember pattern used for every callback in this method. Group 5004770 wraps a read
            // of the slot, and a new callback is stored if component is a different instance than
            // last time or the slot is still empty. Example: the first composition finds empty and
            // stores OrderDetailsComponent2(component, 1); a later pass with the same component
            // reads back that same instance.
            composer.startReplaceGroup(5004770)
            val actionChanged = composer.changedInstance(component)
            var onHeaderAction = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (actionChanged || onHeaderAction === empty) {
                onHeaderAction = OrderDetailsComponent2(component, 1)
                composer.updateRememberedValue(onHeaderAction)
            }
            composer.endReplaceGroup()
            // The action text shows the localized delete label and is clickable through the
            // remembered handler. It shares titleWeight with the title but takes its colour from f
            // and its style from n.
            w3_2.b(
                actionText, companion.clickable(onClick = onHeaderAction as () -> Unit), actionColor,
                0L, null, titleWeight, null, 0L,
                null, null, 0L, 0, false,
                0, 0, null,
                actionStyle,
                composer, 196608, 0, 65496,
            )
            // Closes the header row; the gender lookup, form and dialogs that follow are emitted
            // back into the column.
            composer.endNode()

            // Only the three known gender values map to a label; any other value throws
            // ApiException during composition, taking the screen down rather than showing a blank.
            // The localization labels the two genders only; an unspecified one shows empty.
            val resource = when (uiState.gender) {
                MaleGender -> component.localizationProvider.translations.profile.man
                FemaleGender -> component.localizationProvider.translations.profile.woman
                UnspecifiedGender -> ""
                else -> throw ApiException()
            }

            // Method references are remembered and recreated only when the component changes
            composer.startReplaceGroup(5004770)
            val mainContactChanged = composer.changedInstance(component)
            var onChangeMainContact = composer.rememberedValue()
            if (mainContactChanged || onChangeMainContact === empty) {
                onChangeMainContact = component::onPhoneClick
                composer.updateRememberedValue(onChangeMainContact)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val passwordChanged = composer.changedInstance(component)
            var onChangePassword = composer.rememberedValue()
            if (passwordChanged || onChangePassword === empty) {
                onChangePassword = component::onChangePasswordClicked
                composer.updateRememberedValue(onChangePassword)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val birthdayChanged = composer.changedInstance(component)
            var onChangeBirthday = composer.rememberedValue()
            if (birthdayChanged || onChangeBirthday === empty) {
                onChangeBirthday = component::onBirthdayChange
                composer.updateRememberedValue(onChangeBirthday)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val genderChanged = composer.changedInstance(component)
            var onChangeGender = composer.rememberedValue()
            if (genderChanged || onChangeGender === empty) {
                onChangeGender = component::onGenderClick
                composer.updateRememberedValue(onChangeGender)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val nameHandlerChanged = composer.changedInstance(component)
            var onNameChanged = composer.rememberedValue()
            if (nameHandlerChanged || onNameChanged === empty) {
                // The second argument of AccountSettingsActionHandler differs per use: 1 for name,
                // 2 for surname and 3 for email here, then 4 and 5 for the email and SMS
                // notification toggles below. Each result is stored in its own slot.
                onNameChanged = AccountSettingsActionHandler(component, 1)
                composer.updateRememberedValue(onNameChanged)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val surnameHandlerChanged = composer.changedInstance(component)
            var onSurnameChanged = composer.rememberedValue()
            if (surnameHandlerChanged || onSurnameChanged === empty) {
                onSurnameChanged = AccountSettingsActionHandler(component, 2)
                composer.updateRememberedValue(onSurnameChanged)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val emailHandlerChanged = composer.changedInstance(component)
            var onEmailChanged = composer.rememberedValue()
            if (emailHandlerChanged || onEmailChanged === empty) {
                onEmailChanged = AccountSettingsActionHandler(component, 3)
                composer.updateRememberedValue(onEmailChanged)
            }
            composer.endReplaceGroup()
            // The built form (ProfileEditForm's Content) by its parameter names, through a
            // composable lambda handed this composer.
            val form: @Composable () -> Unit = {
                Content(
                    name = uiState.name,
                    surname = uiState.surname,
                    phone = uiState.phone.ifEmpty { null },
                    email = uiState.email,
                    changePasswordPlaceholder = localization.changePasswordPlaceholder,
                    male = resource,
                    birthday = uiState.birthday,
                    nameTitle = localization.nameTitle,
                    surnameTitle = localization.surnameTitle,
                    phoneTitle = localization.phoneTitle,
                    emailTitle = localization.emailTitle,
                    changePasswordTitle = localization.changePasswordTitle,
                    maleTitle = localization.maleTitle,
                    birthdayTitle = localization.birthdayTitle,
                    placeholder = localization.placeholder,
                    mask = localization.birthdayMask,
                    // The slot character of the masks (the phone's replacement character).
                    separator = uiState.maskNumber.first(),
                    // A birthday changed once is locked.
                    birthdayEnabled = !uiState.lockBirthday,
                    birthdayHint = uiState.birthdayInfo,
                    nameSupport = uiState.nameError,
                    surnameSupport = uiState.surnameError,
                    emailSupport = uiState.emailError,
                    maleSupport = uiState.genderError,
                    birthdaySupport = uiState.birthdayError,
                    onNameChange = onNameChanged as (Any?) -> Unit,
                    onSurnameChange = onSurnameChanged as (Any?) -> Unit,
                    onEmailChange = onEmailChanged as (Any?) -> Unit,
                    openChangePhoneSlot = onChangeMainContact as () -> Unit,
                    openChangePasswordSlot = onChangePassword as () -> Unit,
                    openChangeGenderSlot = onChangeGender as () -> Unit,
                    onChangeBirthday = onChangeBirthday as (String) -> Unit,
                    showBirthday = uiState.cabinetShowBDay,
                    showEmail = uiState.cabinetShowEmail,
                    showGender = uiState.cabinetShowGender,
                    showName = uiState.cabinetShowName,
                    showSurname = uiState.cabinetShowSurname,
                    emailEnabled = uiState.cabinetEmailRequired,
                    maleEnabled = uiState.cabinetGenderRequired,
                    nameEnabled = uiState.cabinetNameRequired,
                    surnameEnabled = uiState.cabinetSurnameRequired,
                )
            }
            (form as (Composer, Int) -> Unit).invoke(composer, 0)
            // Dismiss callback for the phone dialog, remembered like the others before
            // DialogHost.show reads it.
            composer.startReplaceGroup(5004770)
            val dismissMainContactChanged = composer.changedInstance(component)
            var onDismissMainContact = composer.rememberedValue()
            if (dismissMainContactChanged || onDismissMainContact === empty) {
                onDismissMainContact = component::onDismissChangeMainContactDialog
                composer.updateRememberedValue(onDismissMainContact)
            }
            composer.endReplaceGroup()
            // The phone dialog passes true as its third argument where the password and gender
            // dialogs pass false. It takes its content from the shared ProfileDialogContents
            // value.
            DialogHost.show(
                component.phoneDialog,
                onDismissMainContact as () -> Unit,
                true,
                null,
                ProfileDialogContents.mainContactContent,
                composer,
                24960,
                8,
            )
            composer.startReplaceGroup(5004770)
            val dismissPasswordChanged = composer.changedInstance(component)
            var onDismissPassword = composer.rememberedValue()
            if (dismissPasswordChanged || onDismissPassword === empty) {
                onDismissPassword = component::onDismissChangePasswordDialog
                composer.updateRememberedValue(onDismissPassword)
            }
            composer.endReplaceGroup()
            DialogHost.show(
                component.passwordDialog,
                onDismissPassword as () -> Unit,
                false,
                null,
                ProfileDialogContents.passwordContent,
                composer,
                24576,
                12,
            )
            composer.startReplaceGroup(5004770)
            val dismissGenderChanged = composer.changedInstance(component)
            var onDismissGender = composer.rememberedValue()
            if (dismissGenderChanged || onDismissGender === empty) {
                onDismissGender = component::onGenderDialogDismiss
                composer.updateRememberedValue(onDismissGender)
            }
            composer.endReplaceGroup()
            // Unlike the two dialogs above, the gender dialog's content is built during this
            // composition from component, under key 537512482, rather than taken from
            // ProfileDialogContents.
            val genderDialogContent = W.e_2.d(537512482, AddressSelectorComponent(component, 0), composer)
            DialogHost.show(
                component.genderDialog,
                onDismissGender as () -> Unit,
                false,
                null,
                genderDialogContent,
                composer,
                24576,
                12,
            )

            // Notifications section
            val sectionColor = getPrimaryColor(composer.consume(colorsLocal) as c0_2, composer).value.toLong()
            // The notifications heading reuses the header's colour source, the j text style and
            // titleWeight, with its own modifier built from companion and the values 16, 12, 16,
            // 0.
            val sectionStyle = (composer.consume(typographyLocal) as L3_2).j
            val sectionPadding = androidx.compose.foundation.layout.b_2.x(companion, 16f, 12f, 16f, 0.0f, 8)
            w3_2.b(
                localization.notifications,
                sectionPadding,
                sectionColor,
                0L,
                null,
                titleWeight,
                null,
                0L, null, null,
                0L, 0, false,
                0, 0, null,
                sectionStyle,
                composer,
                196608, 0, 65496,
            )
            // Card modifier: the chain is clipped with RoundedShapes.rounded(12f) and then given
            // the p colour as background, the same colour the save button uses.
            val modifier = ClipModifiers.clip(
                i0_2.e(androidx.compose.foundation.layout.b_2.u(companion, 16f, 12f), 1.0f),
                RoundedShapes.rounded(12f),
            ).background(Color((composer.consume(colorsLocal) as c0_2).p.toULong()), rectangleShape)
            val cardMeasurePolicy = v_2.a(
                columnArrangement,
                startAlignment,
                composer,
                0,
            )
            val cardKeyHash = composer.compoundKeyHash
            val cardLocalMap = composer.currentCompositionLocalMap
            val cardMaterialized = ComposedModifiers.materialize(composer, modifier)
            if (composer.applier == null) {
                ComposeNodeHelper.invalidApplier()
            }
            // Third node, the notifications card, nested in the column. It is closed by the first
            // of the two endNode calls at the bottom.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(composer, cardMeasurePolicy, setMeasurePolicy)
            ComposeNodeHelper.update(composer, cardLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(cardKeyHash, composer, cardKeyHash, setKeyHash)
            }
            ComposeNodeHelper.update(composer, cardMaterialized, setModifier)
            // Each optional toggle sits in its own replace group with a distinct key. The group is
            // opened and closed whether or not its condition holds, so showing or hiding one row
            // does not shift the slots of the other.
            composer.startReplaceGroup(-1449326251)
            // The email row appears only when cabinetNotifyEmailRequired is true. Its handler is
            // remembered inside the condition, so while the row is hidden no slot is read for it.
            if (uiState.cabinetNotifyEmailRequired) {
                composer.startReplaceGroup(5004770)
                val emailToggleChanged = composer.changedInstance(component)
                var onEmailNotificationChanged = composer.rememberedValue()
                if (emailToggleChanged || onEmailNotificationChanged === empty) {
                    onEmailNotificationChanged = AccountSettingsActionHandler(component, 4)
                    composer.updateRememberedValue(onEmailNotificationChanged)
                }
                composer.endReplaceGroup()
                val emailNotification = uiState.receiveEmail
                NotificationToggles.NotificationToggleRow(
                    localization.emailSending,
                    emailNotification,
                    onEmailNotificationChanged as (Boolean) -> Unit,
                    composer,
                    384,
                )
                // The divider follows the email row whenever that row shows, whether or not the
                // SMS row comes after it.
                val divider: @Composable () -> Unit = { Separator(androidx.compose.foundation.layout.b_2.v(companion, 16f, 0.0f, 2)) }
                (divider as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1449301968)
            // The SMS row follows the same pattern: it is gated by cabinetNotifySmsRequired, wired
            // to handler 5 and reads uiState.receiveSms, with no divider after it.
            if (uiState.cabinetNotifySmsRequired) {
                composer.startReplaceGroup(5004770)
                val smsToggleChanged = composer.changedInstance(component)
                var onSmsNotificationChanged = composer.rememberedValue()
                if (smsToggleChanged || onSmsNotificationChanged === empty) {
                    onSmsNotificationChanged = AccountSettingsActionHandler(component, 5)
                    composer.updateRememberedValue(onSmsNotificationChanged)
                }
                composer.endReplaceGroup()
                NotificationToggles.NotificationToggleRow(
                    localization.smsSending,
                    uiState.receiveSms,
                    onSmsNotificationChanged as (Boolean) -> Unit,
                    composer,
                    384,
                )
            }
            composer.endReplaceGroup()
            // Closes the card, then the outer column. The order matters because each endNode
            // closes the most recently opened node.
            composer.endNode()
            composer.endNode()
            // The save callback is remembered after the column closes, so it and the button are
            // emitted at the box level rather than inside the scrolled content.
            composer.startReplaceGroup(5004770)
            val saveChanged = composer.changedInstance(component)
            var onSaveProfile = composer.rememberedValue()
            if (saveChanged || onSaveProfile === empty) {
                onSaveProfile = component::onSaveClick
                composer.updateRememberedValue(onSaveProfile)
            }
            composer.endReplaceGroup()
            val saveText = localization.save
            // The button is placed on the BoxWithConstraints scope and aligned there, so it stays
            // fixed while the column beneath scrolls; 48 is its height after 16 padding on all
            // sides.
            // The readable ActionButton (app.ui.composables) in its call order: modifier, onClick,
            // text, selected, enabled.
            val surfaceColor = Color((composer.consume(colorsLocal) as c0_2).p.toULong())
            // The save button follows uiState.saveButtonEnabled for its enabled state, and
            // selected is always false here. Its modifier is built inside with(BoxWithConstraints)
            // and uses the surfaceColor read just above.
            val saveButton: @Composable () -> Unit = {
                ActionButton(
                    with(BoxWithConstraints) {
                        i0_2.e(
                            i0_2.g(
                                androidx.compose.foundation.layout.b_2.t(companion.background(surfaceColor, rectangleShape), 16f),
                                48f,
                            ), 1.0f,
                        ).align(androidx.compose.ui.b_2.h)
                    },
                    onSaveProfile as () -> Unit,
                    saveText,
                    false,
                    uiState.saveButtonEnabled,
                )
            }
            (saveButton as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
