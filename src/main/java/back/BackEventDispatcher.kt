package back

import com.arkivanov.essenty.backhandler.BackDispatcher

/**
 * The back dispatcher that components register their back callbacks on.
 */
class BackEventDispatcher : BackDispatcher by BackDispatcher()
