package app.profile

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent

// Содержимое слота смены пола; закрытие диалога передаётся компоненту профиля.
fun changeGenderSlot(_this: UserProfileComponent): @Composable (ChangeGenderSlotComponent) -> Unit = {
    ChangeGenderSlotView.render(it, _this::onDismissChangeGenderDialog)
}

// Содержимое слота удаления профиля; закрытие слота передаётся компоненту профиля.
fun deleteProfileSlot(_this: UserProfileComponent): @Composable (DeleteProfileSlotComponent) -> Unit = {
    DeleteProfileSlotContent(it, _this::onDismissDeleteAccountSlot)
}
