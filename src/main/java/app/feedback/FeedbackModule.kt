package app.feedback

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import org.koin.dsl.module

val feedbackModule = module {
    // A new repository is built on every injection; both constructor arguments are resolved from
    // Koin.
    factory<FeedbacksRepository> { FeedbackRepositoryImpl(get(), get()) }
}
