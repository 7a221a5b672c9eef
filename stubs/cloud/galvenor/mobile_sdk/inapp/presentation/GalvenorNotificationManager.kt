// Stand-in for the push SDK's notification settings type, which no registry serves: the app calls none of its members.
package cloud.galvenor.mobile_sdk.inapp.presentation

interface GalvenorNotificationManager
