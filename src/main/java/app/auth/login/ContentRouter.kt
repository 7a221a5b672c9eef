/*
 * Chooses which sign-in screen to compose for the active child of a Decompose stack. It unwraps
 * the child's component and hands it to one of three screens.
 */
package app.auth.login

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import app.auth.components.AuthChild
import app.auth.components.DefaultAuth
import app.auth.components.Login
import app.auth.components.RecoverPassword
import app.auth.components.RecoverPasswordCode
import app.auth.components.Register
import app.auth.components.RegisterCode

/**
 * Маршрутизатор контента авторизации.
 * Определяет, какой конкретный UI отобразить на основе текущего ребенка стека.
 */
internal object ContentRouter {
    
    /**
     * As an invoke operator, it lets callers write ContentRouter(child).
     */
    @Composable
    internal operator fun invoke(child: Child.Created<*, *>) {
        // The cast throws if the child instance is not an AuthChild. The two code-entry steps
        // share AuthCodeScreen, while RecoverPassword, Register and DefaultAuth all use
        // LoginContent.
        when (val component = child.instance as AuthChild) {
            is Login                  -> AuthLoginScreen(component.component)
            is RecoverPassword        -> LoginContent(component.component)
            is RecoverPasswordCode    -> AuthCodeScreen(component.component)
            is Register               -> LoginContent(component.component)
            is RegisterCode           -> AuthCodeScreen(component.component)
            is DefaultAuth            -> LoginContent(component.component)
        }
    }
}
