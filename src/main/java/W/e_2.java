package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Short name of Compose's rememberComposableLambda in its compiled form (key, block, composer): a
 * tracked composable lambda for block, remembered in the composition under key.
 */
public final class e_2 {
    private e_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        // 54: key and tracked are static arguments, as the Compose compiler passes them.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
