/*
 * Holds composable lambdas used as content slots: two identical loading bodies that centre a
 * progress indicator filling the card, and two identical adapters that render RanksDetailsContent
 * for a given details component. Each lambda is an object property, so it is created once and
 * callers such as UserRanks pass the same instance on every recomposition.
 */
package app.ranks.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent

import app.theme.RanksDetailsContent

internal object CardLambda {
    // Centered progress indicator shown inside a card while loading. Its colour is the scheme's
    // 14th colour (n in the compiled form), background.
    val PrimaryCard: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
        }
    }

    /**
     * Lets a slot typed on RanksDetailsComponent show the details screen directly.
     */
    val DetailsContent: @Composable (RanksDetailsComponent) -> Unit = { component ->
        RanksDetailsContent(component)
    }

    /**
     * Same body as PrimaryCard; editing one leaves the other unchanged.
     */
    val FooterCard: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
        }
    }

    val DetailsFooter: @Composable (RanksDetailsComponent) -> Unit = { component ->
        RanksDetailsContent(component)
    }
}
