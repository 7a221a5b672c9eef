/*
 * Implements StackAnimationProvider while declaring no members of its own.
 */
package app.stack.animation;

import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimationProvider;

public final class EmptyStackAnimationProvider implements StackAnimationProvider {
}
