package androidx.media3.extractor.ts

import autoinit.AutoInitState
import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler

/**
 * Handler of data-collection changes while messaging auto-init is unset: it starts token work when
 * collection turns on.
 */
class c(@JvmField val a: AutoInitState) : EventHandler<DataCollectionDefaultChange> {
    override fun handle(event: Event<DataCollectionDefaultChange>) {
        if (event.payload.enabled) {
            (a.messaging as com.google.firebase.messaging.FirebaseMessaging).g()
        }
    }
}
