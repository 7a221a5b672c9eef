// Stand-in for the push SDK's log sink type, which no registry serves: the app calls none of its
// members.
package cloud.galvenor.mobile_sdk.logger

interface GalvenorLog
