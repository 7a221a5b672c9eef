/*
 * Suspending call that reloads the user rank store of the given ranks component.
 */
package app.cabinet.ranks

import arora.multiplatform.components.application.cabinet.components.ranks.DefaultUserRanksComponent

class LoadUserRanks(
    private val component: DefaultUserRanksComponent
) {

    suspend operator fun invoke() {
        component.userRankStore.reload()
    }

}
