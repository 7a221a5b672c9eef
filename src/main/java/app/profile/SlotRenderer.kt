/*
 * Holds one composable lambda per slot component type, and each lambda forwards its component to
 * that slot's screen so a caller can pass a renderer around as a value.
 */
package app.profile

import androidx.compose.runtime.Composable

import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent

import app.phone.ui.ChangeMainContactScreen

object SlotRenderer {

    /**
     * Each property's function type fixes which component it accepts.
     */
    val deleteReasonSlot: @Composable (SelectDeleteReasonSlotComponent) -> Unit = {
        SelectDeleteReasonSlotContent(it)
    }

    val changeMainContact: @Composable (ChangeMainContactComponent) -> Unit = {
        ChangeMainContactScreen(it)
    }

    val changePassword: @Composable (ChangePasswordComponent) -> Unit = {
        ChangePasswordView(it)
    }
}
