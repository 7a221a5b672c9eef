package arora.multiplatform.components.application.contacts.vacancies

import com.arkivanov.decompose.ComponentContext

/**
 * Child of the vacancies component's answer slot; it lives in the slot's own context.
 */
internal class RetryIntentComponentImpl(
    componentContext: ComponentContext
) : ComponentContext by componentContext
