/*
 * Adapts SearchScreens.searchScreen into a three-argument function object, passing the component
 * and composer through and keeping only the changed bits under mask 0xe.
 */
package app.menu.ui

import androidx.compose.runtime.Composer

import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent

import search.SearchScreens

import kotlin.jvm.functions.Function3

object SearchComponentContent : Function3<SearchComponent, Composer, Int, Unit> {
    override fun invoke(component: SearchComponent, composer: Composer, changed: Int) {
        SearchScreens.searchScreen(component, composer, changed and 0xe)
    }
}
