package keeper

import com.arkivanov.essenty.statekeeper.SerializableContainer

/** The saved state of the components: Essenty's container of serialized values. */
typealias SavedState = SerializableContainer
