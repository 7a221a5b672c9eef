/*
 * Hands out MenuPresenter.INSTANCE, typed as the KSerializer for MenuPresenterLocalization,
 * returning the same object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MenuPresenterLocalizationCompanion {
    @NotNull
    public final KSerializer<MenuPresenterLocalization> serializer() {
        return MenuPresenter.INSTANCE;
    }
}
