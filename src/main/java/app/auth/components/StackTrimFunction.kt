/*
 * Stack transform chosen by its variant. Variant 0 pops the top entry, 1 pushes StepConfig, and
 * any other value pushes AlternateStepConfig.
 */
package app.auth.components

import arora.multiplatform.components.application.authV2.password.PasswordAuthNavigationComponent.Config

internal class StackTrimFunction(private val variant: Int) : (List<Config>) -> List<Config> {
    override fun invoke(it: List<Config>): List<Config> = when (variant) {
        // [A, B] becomes [A], while [A] stays unchanged, so the stack is never emptied.
        0 -> if (it.size > 1) it.dropLast(1) else it
        1 -> it + StepConfig
        else -> it + AlternateStepConfig
    }
    companion object {
        val TRIM_STACK = StackTrimFunction(0)
    }
}
