// Stand-in for a push SDK utility type under its short name, which no registry serves: the app calls
// none of its members.
package cloud.galvenor.mobile_sdk.utils

interface i_2
