package webim.chat.model

import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.WebimError

/** Logs how a file's sending ended; the sent message itself comes through the message tracker. */
class LoggingSendFileCallback : MessageStream.SendFileCallback {
    override fun onSuccess(id: Message.Id) {
        println("Webim file sent: $id")
    }

    override fun onFailure(id: Message.Id, error: WebimError<MessageStream.SendFileCallback.SendFileError>) {
        println("Webim file not sent: ${error.errorType} ${error.errorString}")
    }
}
