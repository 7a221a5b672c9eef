/*
 * Holds one injected Provider in a final field.
 */
package mlkit.internal;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
