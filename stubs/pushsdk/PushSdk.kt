// Stand-in for the push SDK's entry object, which no registry serves: the app only passes it on
// (to actions.ContextAction) and calls none of its members.
package pushsdk

object PushSdk
