/*
 * Implements the password auth repository on top of AccountRepository and runs each request on the
 * IO dispatcher. Every public method calls withContext with Dispatchers.getIO() and a block that
 * builds a continuation object from the method's string arguments and this repository, then
 * invokes it with the block's continuation. The caller gets back whatever withContext returns: the
 * finished ApiResult or the suspension marker. Callers must therefore be coroutine code that
 * passes the marker up.
 */
package app.auth5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import core.network.api.ApiService;

import feature.user.auth.password.domain.repository.PasswordAuthRepository;

import result.ApiResult;

import user.auth.AccountRepository;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PasswordAuthRepositoryImpl extends AccountRepository implements PasswordAuthRepository {
    // This is the same ApiService that the constructor also hands to the superclass, so both
    // layers share one instance.
    public final ApiService api;

    public PasswordAuthRepositoryImpl(ApiService apiService) {
        super(apiService);
        this.api = apiService;
    }

    @Override
    public final Object resetPassword(String str, String str2, Continuation<? super ApiResult<?>> screenState) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Passing this lets the continuation call back into this repository, including its api
        // field.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new RegisterContinuation(str, str2, this).invoke((Continuation) cont), screenState);
    }

    @Override
    public final Object signIn(String str, String str2, String str3, Continuation<? super ApiResult<?>> loginRequestCoroutine) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new LoginContinuation(str, str2, str3, this).invoke((Continuation) cont), loginRequestCoroutine);
    }

    @Override
    public final Object signInWithPassword(String str, String str2, Continuation<? super ApiResult<?>> suspendResumeContinuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new ResetPasswordContinuation(str, str2, this).invoke((Continuation) cont), suspendResumeContinuation);
    }
}
