// Stand-in for the push SDK's queued event model, which no registry serves: only the member the app
// reads (when the event was queued).
package cloud.galvenor.mobile_sdk.models

class Event(val enqueueTimestamp: Long)
