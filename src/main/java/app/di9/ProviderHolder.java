/*
 * Holds one Firebase inject Provider in a public final field.
 */
package app.di9;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
