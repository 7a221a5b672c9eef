/*
 * Exposes the present screen as a composable value that hands its component to renderObteRix.
 */
package app.ui.obterix

import androidx.compose.runtime.Composable

import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent

internal val ObteRixSectionLambda: @Composable (BirthdayGiftComponent) -> Unit = {
    ObteRixComposables.renderObteRix(it)
}
