/*
 * Renders the order comment section: a header and a comment field, both driven by one observed
 * state, with edits sent back to the component.
 */
package ordercomment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.clientstate.collect.Model
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import data.store.StateHolder

import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent

import header.SectionHeader
import input.CommentTextField

@Composable
fun OrderCommentScreen(component: OrderCommentComponent) {
    // getComment is cast to a holder of Model without a check, so it must really hold a Model or a
    // later read fails at runtime; subscribeAsState recomposes on each new value.
    @Suppress("UNCHECKED_CAST")
    val state = (component.getComment() as StateHolder<Model>).subscribeAsState()
    Column(
        Modifier.background(MaterialTheme.colorScheme.background)
    ) {
        SectionHeader(
            state.value.localization.title,
            state.value.isDisabled
        )
        CommentTextField(
            state.value.comment,
            component::setComment,
            state.value.localization.commentPlaceholder,
            state.value.isDisabled,
            state.value.maxLengthComment
        )
    }
}
