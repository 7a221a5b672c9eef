package keeper

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * Saves the state keeper's state under "STATE_KEEPER_STATE" when saving is allowed.
 */
class SavedStateKeeperProvider(
    private val isSavingAllowed: () -> Any?,
    private val stateKeeper: SavedStateKeeper,
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        if (isSavingAllowed() == true) {
            putParcelable("STATE_KEEPER_STATE", ParcelableState(stateKeeper.save()))
        }
    }
}
