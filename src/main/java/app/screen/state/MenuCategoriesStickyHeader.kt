/*
 * Renders a sticky header for a lazy list showing the selected category name, the tag-filter and
 * search-button flags, a container colour and two click callbacks. Its invoke method is called
 * with an item scope, an index, the Composer and change flags. It skips the body when the flags
 * and the composer allow it. Otherwise it remembers three things: a State built over listState,
 * and two MenuActionHandler callbacks over listCallbacks. It then passes everything to
 * MenuPresenter.present.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screen.state

import app.menu.ui.MenuActionHandler
import app.menu2.MenuPageHost
import app.categories.model.CategoryFilterData
import app.legal.LegalInfoViewModel
import app.runtime.ComposeNodeHelper
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Keeps the four inputs it is built with. Each call to invoke reads
 * categoriesComponent.selectedCategory and categoryItem again, so changes to these inputs show up
 * on the next composition.
 */
class MenuCategoriesStickyHeader(
    val categoriesComponent: MenuCategoriesComponent,
    val categoryItem: CategoryFilterData,
    val listCallbacks: MenuPageHost,
    val listState: LegalInfoViewModel
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        scopeParam: Any?,
        indexParam: Any?,
        composer: Any?,
        flagsParam: Any?
    ): Any? {
        val itemScope = scopeParam as LazyItemScope
        (indexParam as Number).toInt()
        val uiComposer = composer as Composer
        val maskedFlags = (flagsParam as Number).toInt()
        // Only bits 0 and 7 of the flags are kept, and the body is skipped only when the result is
        // exactly 128. For example, flags 128 give 128 xor 128 = 0, so the body is skipped if the
        // composer is skipping. Flags 129 give 1, so the body always runs.
        val actualFlags = maskedFlags and 129
        if ((actualFlags xor 128) != 0 || !uiComposer.skipping) {
            uiComposer.startReplaceGroup(1849434622)
            var rememberedState = uiComposer.rememberedValue()
            val empty = Composer.Empty
            // The check tests only for Composer.Empty, so the State built from ListStateLambda
            // over listState is created on first composition and reused afterwards, even if
            // listState is later a different instance.
            if (rememberedState == empty) {
                rememberedState = ComposeNodeHelper.derivedState(ListStateLambda(listState, 0))
                uiComposer.updateRememberedValue(rememberedState)
            }
            val nestedState = rememberedState as State<Boolean>
            uiComposer.endReplaceGroup()

            val categoryName = categoriesComponent.selectedCategory.name
            val isTagFilterActive = categoryItem.showTagFilterButton

            val containerColor: Long
            // Each branch opens a group with its own key so the composer can tell which branch ran
            // last time. The single endReplaceGroup after the if closes whichever group was
            // opened.
            if (nestedState.value) {
                uiComposer.startReplaceGroup(-1581702931)
                containerColor = (uiComposer.consume(f0_2.a) as c0_2).p
            } else {
                uiComposer.startReplaceGroup(-1581701680)
                containerColor = (uiComposer.consume(f0_2.a) as c0_2).n
            }
            uiComposer.endReplaceGroup()

            uiComposer.startReplaceGroup(5004770)
            val callbacks = listCallbacks
            val changedCallbacks = uiComposer.changedInstance(callbacks)
            var rememberedTagFilter = uiComposer.rememberedValue()
            // The handler is rebuilt whenever the listCallbacks instance changes, so it never
            // keeps a host that is no longer the current one.
            if (changedCallbacks || rememberedTagFilter == empty) {
                rememberedTagFilter = MenuActionHandler(callbacks, 7)
                uiComposer.updateRememberedValue(rememberedTagFilter)
            }
            val tagFilterCallback = rememberedTagFilter as Function0<Unit>
            uiComposer.endReplaceGroup()

            uiComposer.startReplaceGroup(5004770)
            val changedCallbacks2 = uiComposer.changedInstance(callbacks)
            var rememberedSearchFilter = uiComposer.rememberedValue()
            if (changedCallbacks2 || rememberedSearchFilter == empty) {
                // This uses the same group key and check as the tag-filter callback, with 8 in
                // place of 7. The two groups stay apart because of their order in the composition.
                rememberedSearchFilter = MenuActionHandler(callbacks, 8)
                uiComposer.updateRememberedValue(rememberedSearchFilter)
            }
            val searchFilterCallback = rememberedSearchFilter as Function0<Unit>
            uiComposer.endReplaceGroup()

            MenuPresenter.present(
                categoryName,
                isTagFilterActive,
                categoryItem.showSearchButton,
                containerColor,
                tagFilterCallback,
                searchFilterCallback,
                uiComposer,
                0
            )
        } else {
            // When the body is skipped, the output from the previous composition is kept
            // unchanged.
            uiComposer.skipToGroupEnd()
        }
        return Unit
    }
}
