package app.shared

import co.touchlab.kermit.LoggerConfig
import l5.g_2
import l5.i_2
import l5.j_2
import l5.k_2

class SharedLogger(
    config: LoggerConfig,
    tag: String
) : i_2(config, tag) {

    companion object {
        /**
         * Single shared logger tagged "SharedModule" at the Info severity level.
         */
        val logger: SharedLogger = SharedLogger(
            config = k_2(j_2.Info, listOf(g_2())),
            tag = "SharedModule"
        )
    }
}
