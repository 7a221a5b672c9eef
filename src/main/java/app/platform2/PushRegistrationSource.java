/*
 * Implements device registration for the user-device repository. It runs a
 * PushRegistrationCoroutine, built from this source and the device, on the DefaultDispatcher and
 * suspends the caller until that coroutine finishes. The ApiService is held so the coroutine can
 * use it.
 */
package app.platform2;

import kotlin.coroutines.Continuation;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;

import app.device.UserDevice;

import core.network.api.ApiService;

import feature.user.device.domain.repository.UserDeviceRepository;

import result.ApiResult;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

public final class PushRegistrationSource implements UserDeviceRepository {

   public final ApiService apiService;


   public PushRegistrationSource(ApiService apiService) {
      this.apiService = apiService;
   }

   @Override
   public final Object registerDevice(UserDevice device, Continuation<? super ApiResult<?>> continuation) {
      CoroutineContextHolder ioDispatcher = Dispatchers.IO;
      // withContext hands the coroutine's outcome to the caller's continuation, so the caller
      // resumes only after registration has run on the dispatcher.
      return CoroutineBuilders.withContext(DefaultDispatcher.INSTANCE, new PushRegistrationCoroutine(this, device), continuation);
   }
}
