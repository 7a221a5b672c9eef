/*
 * Value key built from an API client, its options and an account name, used to look up ClientState
 * entries in the manager's clients map. Equality compares all three fields through
 * Validations.equal.
 */
package app.signin.client;

import com.google.android.gms.common.api.Api$ApiOptions;

import java.util.Arrays;

import common.Validations;

public final class ClientKey {
    public final com.google.android.gms.common.api.b_2 apiClient;
    public final Api$ApiOptions.NotRequiredOptions options;
    public final String accountName;
    public final int hash;

    public ClientKey(com.google.android.gms.common.api.b_2 apiClient, Api$ApiOptions.NotRequiredOptions notRequiredOptions, String str) {
        this.apiClient = apiClient;
        this.options = notRequiredOptions;
        this.accountName = str;
        // Computed once from the final fields, so it stays consistent with equals. Arrays.hashCode
        // hashes null elements as 0, so a null account name still hashes.
        this.hash = Arrays.hashCode(new Object[]{apiClient, notRequiredOptions, str});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) obj;
        return Validations.equal(this.apiClient, clientKey.apiClient) && Validations.equal(this.options, clientKey.options) && Validations.equal(this.accountName, clientKey.accountName);
    }

    public final int hashCode() {
        return this.hash;
    }
}
