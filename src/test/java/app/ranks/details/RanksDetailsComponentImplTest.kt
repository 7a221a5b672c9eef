/*
 * Checks that the ranks component's details child gets the user's rank from the rank store after
 * loading. It also checks that every rank is listed with how far the user has reached it and where
 * it sits on the line.
 */
package app.ranks.details

import android.app.Application
import apistub.ApiStandInServer
import arora.multiplatform.components.application.cabinet.components.ranks.DefaultUserRanksComponent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/**
 * The ranks tab on the app's Koin modules opens its details child, which shows the user's rank
 * that the rank store loaded from the stand-in, on the line of all ranks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RanksDetailsComponentImplTest : StandInModulesTest() {
    @Test
    fun detailsShowTheUsersRankFromTheStore() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 6_000.0, 40)
        val ranks = DefaultUserRanksComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        ranks.loadRanks()
        // The child is read straight after refresh without waiting, so refresh must have put it in
        // uiState by then.
        ranks.refresh()
        val details = ranks.uiState.value.child!!.instance
        // Its data arrives asynchronously, so the test waits for Data.
        idleUntil { details.stateFlow.value is Data }

        val data = details.stateFlow.value as Data
        assertEquals("Silver", data.userRank.title)
        // Bronze must be passed, Silver reached and Gold not yet achieved.
        assertEquals(
            listOf("Bronze" to PassedState.instance, "Silver" to ReachedState.instance, "Gold" to UnachievedState.instance),
            data.ranksList.map { it.rank.title to it.type },
        )
        // The first rank takes the start position, the last takes the end, and those between take
        // the middle.
        assertEquals(listOf(StartState.instance, MiddleState.instance, EndState.instance), data.ranksList.map { it.position })
    }
}
