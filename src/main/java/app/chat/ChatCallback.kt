/*
 * Wires a chat screen action to the repository's session, choosing the behaviour by the kind fixed
 * at construction. Kind 0 resumes the session, registers a department listener and a message
 * tracker on its stream, then starts the chat and returns a DisposableCleanup built from 11 and
 * the repository. Kind 1 sends its argument as a text message. Any other kind treats the argument
 * as a content Uri, opens it, works out its MIME type and display name, and sends it as a file.
 * Both sending kinds return Unit.
 */
package app.chat

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import app.stories.ui.DisposableCleanup
import webim.chat.model.DepartmentListListener
import webim.chat.model.LoggingSendFileCallback
import webim.chat.model.WebimRepository
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker

class ChatCallback(private val chat: WebimRepository, private val kind:Int):(Any)->Any {
    override operator fun invoke(p1:Any):Any {
        // Since kind never changes, an instance always takes the same branch, and p1 must match
        // it: it is ignored for 0, cast to String for 1 and to Uri otherwise, so a wrong type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                with (chat) {
                    // The session is resumed before its stream is read, and the listener and
                    // tracker are attached before startChat is called.
                    session.resume()

                    val stream: MessageStream = session.stream
                    stream.addDepartmentListChangeListener(
                        DepartmentListListener(
                            chat
                        )
                    )
                    val messageTracker: MessageTracker = stream.newMessageTracker(chat)
                    // The history goes to the chat's handle, as CallbackDispatcher kind 29 (listed) does.
                    messageTracker.getAllMessages { chat.handle(it) }
                    stream.startChat()
                    // Only this branch returns something other than Unit.
                    return DisposableCleanup(11, chat)
                }
            }
            1    -> {
                with (chat) {
                    val text = p1 as String
                    try {
                        // Any exception from sendMessage is caught and printed, so the caller gets
                        // Unit whether or not the message went out.
                        session.stream.sendMessage(text)
                    } catch (e: Exception) {
                        println(e.message)
                    }
                    return Unit
                }
            }
            else            -> {
                with (chat) {
                    val contentResolver: ContentResolver = context.contentResolver
                    // Opened read-only; the non-null assertion throws NullPointerException if the
                    // resolver returns no descriptor.
                    val value: ParcelFileDescriptor = contentResolver.openFileDescriptor(p1 as Uri, "r")!!
                    val fileDescriptor = value.fileDescriptor
                    var contentType: String? = contentResolver.getType(p1)
                    if (contentType == null) {
                        // A wildcard MIME type is used when the resolver cannot report one for the
                        // Uri.
                        contentType = "*/*"
                    }

                    // Null projection, selection, arguments and sort order ask for every column of
                    // this one Uri; a null cursor skips the name lookup.
                    val cursor: Cursor? = contentResolver.query(
                        p1,
                        null, null, null, null
                    )

                    var fileName: String? = null

                    // use closes the cursor after the block, also when it throws.
                    cursor?.use {
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // When the cursor has no rows, or has no DISPLAY_NAME column (index -1),
                        // the name is left null.
                        if (it.moveToFirst() && nameIndex >= 0) {
                            fileName = it.getString(nameIndex)
                        }
                    }

                    try {
                        session.stream.sendFile(
                            fileDescriptor,
                            fileName ?: "",
                            contentType,
                            LoggingSendFileCallback()
                        )
                    } catch (e: Exception) {
                        // When sendFile throws, the descriptor opened above is closed before the
                        // message is printed.
                        value.close()
                        println(e.message)
                    }
                    return Unit

                }
            }
        }
    }
}
