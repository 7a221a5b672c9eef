/*
 * Builds the chat screen body as a composable lambda that takes the scaffold's padding. From
 * uiState it shows either an empty placeholder or the message list, and at the bottom either the
 * input bar or a department picker. The input bar sets isExpanded while a file is pending, and the
 * list reads it to leave room for the preview. Picking a department calls the repository and
 * clears showDepartments, which brings back the input bar.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.EmptyPlaceholder
import app.ui.ListDivider
import localization.AppLocalization
import ru.webim.android.sdk.Department
import ui.theme.PrimaryTextColor
import webim.chat.model.WebimData
import webim.chat.model.WebimRepository

/**
 * This function is not itself composable; the lambda it returns is, and because it reads the
 * MutableState values inside it, it recomposes when they change.
 */
fun DepartmentList(
    resources: AppLocalization,
    scrollState: LazyListState,
    uiState: MutableState<WebimData>,
    chat: WebimRepository,
    isExpanded: MutableState<Boolean>,
    showDepartments: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit {
    return { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(MaterialTheme.colorScheme.background)
        ) {
            // With no messages the placeholder replaces the list, but the bottom input or picker
            // below is still drawn.
            if (uiState.value.messages.isEmpty()) {
                EmptyPlaceholder(
                    text = resources.webimChat.emptyMessagesPlaceholder
                )
            } else {
                val modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        bottom = if (isExpanded.value) 154.dp else 54.dp
                    )
                // reverseLayout puts item 0 at the bottom and starts the list scrolled to the
                // bottom.
                LazyColumn(modifier = modifier, state = scrollState, reverseLayout = true) {
                    items(uiState.value.messages) { message -> MessageItem(message) }
                }
            }
            // The picker appears only when there is at least one department and showDepartments is
            // true; in every other case the input bar is shown.
            if (uiState.value.departments.isEmpty() || !showDepartments.value) {
                InputBar(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    inputTextLabel = resources.webimChat.inputTextLabel,
                    onSend = { text -> chat.sendMessage(text) },
                    onSendFile = { fileUri -> chat.sendFile(fileUri) },
                    onFileStateChanged = { isExpanded.value = it != null }
                )
            } else {
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                        .wrapContentSize()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    uiState.value.departments.forEach {
                        val department: Department = it
                        Column(modifier = Modifier.wrapContentSize()) {
                            Text(
                                department.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // After a selection the picker is hidden; nothing in this
                                        // lambda sets showDepartments back to true.
                                        chat.selectDepartment(department)
                                        showDepartments.value = false
                                    }
                                    .padding(16.dp),
                                color = PrimaryTextColor,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // Compared by equality with the last department, so every entry
                            // except the last gets a divider below it. An earlier entry equal to the
                            // last gets no divider either.
                            if (it != uiState.value.departments.lastOrNull())
                                ListDivider(
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                )
                        }
                    }
                }
            }
        }
    }
}
