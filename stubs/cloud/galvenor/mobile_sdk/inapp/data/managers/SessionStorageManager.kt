// Stand-in for the push SDK's session storage type, which no registry serves: the app calls none of its members.
package cloud.galvenor.mobile_sdk.inapp.data.managers

interface SessionStorageManager
