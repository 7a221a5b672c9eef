/*
 * Result holder for loading a composition. composition and error are Compose states that start at
 * null, and getValue reads the composition. Four derived states are built from
 * CompositionStateLambda cases 0 to 3; cases 0 and 3 are kept as isSuccess and isFailure. A
 * completable deferred is created along with the object.
 */
package lottie.compose;

import app.compose.ComposeNodeHelper;
import app.compose.ComposeState;
import app.coroutines3.CoroutineBuilders;
import app.coroutines3.StateHolder;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;

public final class LottieCompositionResultImpl implements LottieCompositionResult {
    public final StateHolder deferred = CoroutineBuilders.completableDeferred();
    public final ComposeState composition = ComposeNodeHelper.mutableStateOf(null);
    public final ComposeState error = ComposeNodeHelper.mutableStateOf(null);
    public final androidx.compose.runtime.d isFailure;
    public final androidx.compose.runtime.d isSuccess;

    public LottieCompositionResultImpl() {
        ComposeNodeHelper.derivedStateOf(new CompositionStateLambda(this, 2));
        this.isSuccess = ComposeNodeHelper.derivedStateOf(new CompositionStateLambda(this, 0));
        ComposeNodeHelper.derivedStateOf(new CompositionStateLambda(this, 1));
        this.isFailure = ComposeNodeHelper.derivedStateOf(new CompositionStateLambda(this, 3));
    }

    @Override
    public final Object getValue() {
        return (LottieComposition) this.composition.getValue();
    }
}
