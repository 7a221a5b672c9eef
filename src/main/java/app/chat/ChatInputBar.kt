/*
 * Draws the chat input row: a text field with a button that picks a file and a send button, plus a
 * preview of the picked file below it. The typed text and the picked Uri live in remembered state;
 * the picker result is written to both Uri states. A LaunchedEffect reports every change of the
 * picked Uri to the parent through onFileStateChanged. Pressing send hands a pending file to
 * onSendFile ahead of any text and then clears it, or else hands non-blank text to onSend. The
 * preview appears only while a Uri is pending.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import theme.hintColor
import ui.theme.inputTextColor

@Composable
fun InputBar(
    modifier: Modifier,
    inputTextLabel: String,
    onSend: (String) -> Unit,
    onSendFile: (Uri) -> Unit,
    onFileStateChanged: (Uri?) -> Unit
) {
    // remember keeps these values across recompositions but not across a configuration change.
    var textState by remember { mutableStateOf("") }
    var imageUriState: Uri? by remember { mutableStateOf<Uri?>(null) }
    var selectedImage: Any? by remember { mutableStateOf<Any?>(null) }

    // Remembered so the same lambda instance is passed to TextField on every recomposition.
    val onTextChanged: (String) -> Unit = remember { { textState = it } }

    // Keyed on the Uri, this runs once on first composition with null and again on each change,
    // e.g. null, then the picked Uri, then null again after sending.
    LaunchedEffect(imageUriState) {
        onFileStateChanged(imageUriState)
    }

    val context: Context = LocalContext.current

    // GetContent delivers null when the user cancels, so a cancelled pick clears any file chosen
    // before.
    val pickFileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        selectedImage = uri
        imageUriState = uri
    }

    // A pending file wins over text. With "hi" typed and an image picked, the first press sends
    // only the image and clears it, and the second press sends "hi".
    val sendMessage: () -> Unit = {
        when {
            (imageUriState != null || (selectedImage as? Uri) != null) -> {
                // imageUriState is preferred, with selectedImage as the fallback; the branch
                // condition has just checked that one of them is a non-null Uri.
                onSendFile((imageUriState
                    ?: selectedImage as? Uri)!!)
                imageUriState = null
                selectedImage = null
            }
            // Empty or whitespace-only text is ignored; other text is sent as typed, without
            // trimming.
            textState.isNotBlank() -> {
                onSend(textState)
                textState = ""
            }
        }
    }
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        TextField(
            value = textState,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 4.dp),
            textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
            placeholder = { Text(inputTextLabel) },
            trailingIcon = {
                IconButton(onClick = sendMessage) {
                    Icon(Icons.Default.Send, contentDescription = null)
                }
            },
            prefix = {
                IconButton(onClick = { pickFileLauncher.launch("*/*") }) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                unfocusedTextColor = MaterialTheme.colorScheme.inputTextColor,
                disabledTextColor = MaterialTheme.colorScheme.inputTextColor,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
                unfocusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
                disabledTrailingIconColor = MaterialTheme.colorScheme.secondary,
                focusedLabelColor = MaterialTheme.colorScheme.hintColor,
                unfocusedLabelColor = MaterialTheme.colorScheme.hintColor,
                focusedPlaceholderColor = MaterialTheme.colorScheme.hintColor,
                unfocusedPlaceholderColor = MaterialTheme.colorScheme.hintColor
            )
        )

        // Copied to a local so the delegated state property can be smart-cast to non-null.
        val imageUri = imageUriState
        if (imageUri != null) {
            // Coil loads the preview from the Uri's string form at a fixed 100dp size.
            AsyncImage(
                model = imageUri.toString(),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(100.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
        }
    }
}
