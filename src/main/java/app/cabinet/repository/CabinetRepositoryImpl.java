package app.cabinet.repository;

import app.auth4.CabinetLoader;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;

import core.network.api.ApiService;

import feature.user.cabinet.domain.repository.CabinetRepository;

import mvi.store.user.cabinet.ChangePasswordContinuation;
import mvi.store.user.cabinet.UpdateProfileContinuation;
import mvi.store.user.cabinet.changeMainContact.RequestCodeCoroutine;

import cabinet2.ChangeProfileRequest;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

/**
 * Repository whose operations each run a suspend action on the default dispatcher and hand the
 * given continuation to withContext.
 */
public final class CabinetRepositoryImpl implements CabinetRepository {
    public final ApiService apiService;

    public CabinetRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getCabinet(CabinetLoader cabinetLoader) {
        // This local is never read; the dispatcher actually passed is DefaultDispatcher.INSTANCE.
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        // The result may be a suspension marker rather than a value, so callers must treat it as a
        // suspend return.
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                new FetchProfileAction(this, null),
                cabinetLoader
        );
    }

    @Override
    public final Object updateCabinet(ChangeProfileRequest request, UpdateProfileContinuation updateProfileContinuation) {
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                new UpdateProfileAction(request, this, null),
                updateProfileContinuation
        );
    }

    @Override
    public final Object changePassword(String oldPassword, String newPassword, ChangePasswordContinuation changePasswordContinuation) {
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                new ChangePasswordAction(this, oldPassword, newPassword, null),
                changePasswordContinuation
        );
    }

    @Override
    public final Object changeMainContact(String contact, String code, RequestCodeCoroutine requestCodeCoroutine) {
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        return CoroutineBuilders.withContext(
                DefaultDispatcher.INSTANCE,
                new ChangeMainContactAction(this, contact, code, null),
                requestCodeCoroutine
        );
    }
}
