package app.ranks.compose;

import compose.runtime.internal.ComposableLambda;

public abstract class RankBadgeStyles {
   /**
    * Built once when the class loads; every caller shares these two instances.
    */
   public static final ComposableLambda primaryStyle = new ComposableLambda(CardLambda.DetailsFooter, false, -730626160);
   public static final ComposableLambda secondaryStyle = new ComposableLambda(CardLambda.FooterCard, false, -1871678208);
}
