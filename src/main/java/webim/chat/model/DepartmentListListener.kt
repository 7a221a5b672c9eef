package webim.chat.model

import ru.webim.android.sdk.Department
import ru.webim.android.sdk.MessageStream

/** Puts the departments the stream reports into the chat's state. */
class DepartmentListListener(private val chat: WebimRepository) : MessageStream.DepartmentListChangeListener {
    override fun receivedDepartmentList(departmentList: List<Department>) {
        chat.uiState.value = chat.uiState.value.copy(departments = departmentList)
    }
}
