/*
 * Implements the cabinet repository's four suspending operations: loading the profile, updating
 * it, changing the password and changing the main contact. Each method runs a fresh action object
 * under withContext on DefaultDispatcher.INSTANCE, hands that action this repository, and returns
 * whatever withContext returns through the caller's continuation. The only shared state is the
 * ApiService, which is set once in the constructor.
 */
package app.cabinet.repository;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;

import core.network.api.ApiService;

import feature.user.cabinet.domain.repository.CabinetRepository;

import cabinet2.ChangeProfileRequest;

import kotlin.coroutines.Continuation;

import result.ApiResult;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

public final class CabinetRepositoryImpl implements CabinetRepository {
    /**
     * Held so that the action objects built by each method, which all receive this repository,
     * have one shared service to reach.
     */
    public final ApiService apiService;

    public CabinetRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getCabinet(Continuation<? super ApiResult<?>> cabinetLoader) {
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        // A new FetchProfileAction is built on every call, so no state carries over between loads.
        // The lambda ignores the scope argument and passes on only the continuation c.
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                (scope, c) -> new FetchProfileAction(this).invoke(c),
                cabinetLoader
        );
    }

    @Override
    public final Object updateCabinet(ChangeProfileRequest request, Continuation<? super ApiResult<?>> updateProfileContinuation) {
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                (scope, c) -> new UpdateProfileAction(request, this).invoke(c),
                updateProfileContinuation
        );
    }

    @Override
    public final Object changePassword(String oldPassword, String newPassword, Continuation<? super ApiResult<?>> changePasswordContinuation) {
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                (scope, c) -> new ChangePasswordAction(this, oldPassword, newPassword).invoke(c),
                changePasswordContinuation
        );
    }

    @Override
    public final Object changeMainContact(String contact, String code, Continuation<? super ApiResult<?>> requestCodeCoroutine) {
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                (scope, c) -> new ChangeMainContactAction(this, contact, code).invoke(c),
                requestCodeCoroutine
        );
    }
}
