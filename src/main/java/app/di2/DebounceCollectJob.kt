package app.di2

import kotlinx.coroutines.flow.debounce

/**
 * Waits until [AppViewModel.searchEvents] has been quiet for two seconds and then
 * registers the current device.
 */
internal suspend fun debounceCollectJob(owner: AppViewModel) {
    // Bursts of platform changes collapse into a single registration 2000 ms after the last one.
    owner.searchEvents
        .debounce(2000)
        .collect(DispatchingCollector<Unit>(0, owner))
}
