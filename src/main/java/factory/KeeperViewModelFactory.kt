package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.InstanceKeeperViewModel

/**
 * Field a selects the view model made: 1 the one that keeps the components' instances.
 */
class KeeperViewModelFactory(private val a: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (a) {
        1 -> InstanceKeeperViewModel() as T
        else -> throw IllegalArgumentException("Unknown view model kind $a")
    }
}
