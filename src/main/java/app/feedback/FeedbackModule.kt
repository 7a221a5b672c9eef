package app.feedback

import app.feedback.data.FeedbacksRepositoryImpl
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import org.koin.dsl.module

val feedbackModule = module {
    // A new repository is built on every injection; its ApiService is resolved from Koin.
    factory<FeedbacksRepository> { FeedbacksRepositoryImpl(get()) }
}
