package auth.di

import app.auth3.PasswordLoginStore2
import app.auth5.PasswordAuthRepositoryImpl
import app.coroutine2.PasswordAuthStore
import auth.AuthRepositoryImpl
import auth.AuthScreen
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.AuthLoginStoreImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Sign-in by phone: the code request, the code check and the stores of the sign-in screens, a new
 * store for each screen. The default sign-in uses the registration store. Sign-in by password has
 * its own store, a new one for each screen.
 */
val authModule: Module = module {
    factory<VerifyMainContactRepository> { AuthRepositoryImpl(api = get(), configuration = get(), prefsRepository = get()) }
    factory<PasswordAuthRepository> { PasswordAuthRepositoryImpl(get()) }
    factory<AuthStore>(named(AuthScreen.REGISTER)) {
        PasswordLoginStore2(get(), get(), get(), get(), get(), get(), get())
    }
    factory<AuthStore>(named(AuthScreen.RESET_PASSWORD)) {
        PasswordAuthStore(get(), get(), get(), get(), get(), get(), get())
    }
    factory<AuthLoginStore> { AuthLoginStoreImpl(get(), get(), get(), get(), get()) }
}
