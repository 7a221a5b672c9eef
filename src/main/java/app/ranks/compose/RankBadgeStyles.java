/*
 * Holds two shared composable lambdas, each created once at class load from a CardLambda getter.
 */
package app.ranks.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RankBadgeStyles {
   public static final ComposableLambda primaryStyle = new W.d(CardLambda.INSTANCE.getDetailsFooter(), false, -730626160);
   public static final ComposableLambda secondaryStyle = new W.d(CardLambda.INSTANCE.getFooterCard(), false, -1871678208);
}
