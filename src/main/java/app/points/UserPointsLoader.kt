/*
 * Refreshes user points by taking the store held in the component's storeLazy and calling refresh
 * on it.
 */
package app.points

import arora.multiplatform.components.application.cabinet.components.points.DefaultUserPointsComponent

class UserPointsLoader(
    private val pointsComponent: DefaultUserPointsComponent
){
    suspend fun load(){
        val userPointsStore = pointsComponent.storeLazy.value
        userPointsStore.refresh()
    }
}
