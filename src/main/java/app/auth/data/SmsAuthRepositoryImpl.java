/*
 * Provides the SMS auth repository contract by reusing AccountRepository's behaviour over an
 * ApiService, which it also keeps as a public field.
 */
package app.auth.data;

import core.network.api.ApiService;

import feature.user.auth.sms.domain.repository.SMSAuthRepository;

import user.auth.AccountRepository;

public final class SmsAuthRepositoryImpl extends AccountRepository implements SMSAuthRepository {
    public final ApiService apiService;

    public SmsAuthRepositoryImpl(ApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }
}
