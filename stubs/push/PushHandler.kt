// Stand-in for the push SDK's notification handler object, which no registry serves: the app's
// pending-intent helper extends it and calls none of its members.
package push

object PushHandler
