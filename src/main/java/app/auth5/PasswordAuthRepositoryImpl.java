package app.auth5;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.DispatcherProvider;

import app.scheduling.CoroutineContextHolder;
import app.scheduling.DefaultDispatcher;

import app.auth3.ScreenState;
import app.coroutine2.SuspendResumeContinuation;

import core.network.api.ApiService;

import feature.user.auth.password.domain.repository.PasswordAuthRepository;

import mvi.store.user.auth.v2.login.LoginRequestCoroutine;

import user.auth.AccountRepository;

/**
 * Each network call runs on the IO context, so callers may invoke these methods from the main
 * thread.
 */
public final class PasswordAuthRepositoryImpl extends AccountRepository implements PasswordAuthRepository {
    public final ApiService api;

    public PasswordAuthRepositoryImpl(ApiService apiService) {
        super(apiService);
        this.api = apiService;
    }

    @Override
    public final Object resetPassword(String str, String str2, ScreenState screenState) {
        DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
        // The given continuation resumes once the work finishes on IO.
        return CoroutineBuilders.withContext(CoroutineContextHolder.IO, new RegisterContinuation(str, str2, this, null), screenState);
    }

    @Override
    public final Object signIn(String str, String str2, String str3, LoginRequestCoroutine loginRequestCoroutine) {
        DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
        // Three string arguments go to the login continuation in the order given.
        return CoroutineBuilders.withContext(CoroutineContextHolder.IO, new LoginContinuation(str, str2, str3, this, null), loginRequestCoroutine);
    }

    @Override
    public final Object signInWithPassword(String str, String str2, SuspendResumeContinuation suspendResumeContinuation) {
        DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
        // Suspends the caller until the IO block completes and yields its result.
        return CoroutineBuilders.withContext(CoroutineContextHolder.IO, new ResetPasswordContinuation(str, str2, this, null), suspendResumeContinuation);
    }
}
