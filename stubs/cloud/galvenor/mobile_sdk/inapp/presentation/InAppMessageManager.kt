// Stand-in for the push SDK's in-app message display type, which no registry serves: the app calls none of its members.
package cloud.galvenor.mobile_sdk.inapp.presentation

interface InAppMessageManager
