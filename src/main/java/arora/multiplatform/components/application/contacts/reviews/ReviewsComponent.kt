/*
 * Contract for a reviews screen: state holder, localized texts and a loading animation child, with
 * tab selection by index, paging via loadMore, refresh and back.
 */
package arora.multiplatform.components.application.contacts.reviews

import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import data.store.StateHolder
import localization.contacts.ReviewsScreenLocalization

interface ReviewsComponent {

    val model: StateHolder<*>

    val state: ReviewsScreenLocalization

    val loading: LoadingAnimationComponent

    fun selectTab(index: Int)

    fun loadMore()

    fun refresh()

    fun onBack()
}
