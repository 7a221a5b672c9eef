package app.ranks.compose;

import compose.runtime.internal.ComposableLambda;

public abstract class RankStyles {
   /**
    * Built once when the class loads; every caller shares these two instances.
    */
   public static final ComposableLambda primaryStyle = new ComposableLambda(CardLambda.DetailsContent, false, -600509276);
   public static final ComposableLambda secondaryStyle = new ComposableLambda(CardLambda.PrimaryCard, false, -569592300);
}
