package integrity.service;

import com.google.android.play.integrity.internal.aa_2;
import com.google.android.play.integrity.internal.ac_2;

/**
 * A lazy {@link ac_2} that ensures that only one instance is ever created.
 * <p/>
 * The provider is thread safe.
 */
public final class SingletonProvider implements ac_2 {
	
	public static final Object UNSET = new Object();
	public volatile Object instance;
	public volatile aa_2 delegate;


	/**
	 * Double-checked locking: the volatile read avoids locking once the instance is set.
	 */
	@Override public final Object a() {
		Object theInst = this.instance;
		if (theInst == UNSET) {
			synchronized (this) {
				theInst = this.instance;
				if (theInst == UNSET) {
					theInst = this.delegate.a();
					// Re-read after the delegate call in case a recursive call already stored an
					// instance; a differing result means a circular dependency.
					Object inst = instance;
					if (inst != UNSET) {
						// Verify the result of the computation.
						if (inst != theInst) {
							throw new IllegalStateException(
									"Scoped provider was invoked recursively returning different results: "
									+ inst + " & " + theInst + ". This is likely due to a circular dependency.");
						}
					}
					// The instance is published before the delegate is cleared, so later readers
					// never reach the null delegate.
					this.instance = theInst;
					// Null out the reference to the provider. It is not needed again.
					this.delegate = null;
				}
			}
		}
		return theInst;
	}

	public static ac_2 of(aa_2 delegate) {
		// Avoids wrapping a provider that is already a SingletonProvider.
		if ((Object) delegate instanceof SingletonProvider) {
			return delegate;
		}
		SingletonProvider p = new SingletonProvider();
		// UNSET, not null, marks "not computed", so a null result from the delegate is still
		// cached.
		p.instance = UNSET;
		p.delegate = delegate;
		return p;
	}
}
