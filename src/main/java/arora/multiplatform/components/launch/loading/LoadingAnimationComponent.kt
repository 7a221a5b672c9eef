/*
 * Declares a component that exposes its animation state through a StateHolder of unspecified type.
 */
package arora.multiplatform.components.launch.loading

import data.store.StateHolder

interface LoadingAnimationComponent {
    fun getAnimation(): StateHolder<*>
}
