/*
 * Holds two shared composable lambdas, each created once at class load from a CardLambda getter.
 */
package app.ranks.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RankStyles {
   public static final ComposableLambda primaryStyle = new W.d(CardLambda.INSTANCE.getDetailsContent(), false, -600509276);
   public static final ComposableLambda secondaryStyle = new W.d(CardLambda.INSTANCE.getPrimaryCard(), false, -569592300);
}
