// Stand-in for the push SDK's configuration, which no registry serves: it keeps what the builder holds.
package cloud.galvenor.mobile_sdk

import sdk.ConfigurationBuilder

class GalvenorConfiguration(@JvmField val builder: ConfigurationBuilder)
