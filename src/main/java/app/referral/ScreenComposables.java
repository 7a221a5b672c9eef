/*
 * Holds one shared ComposableLambda, built once at class load around the ReferralCodeContent
 * singleton.
 */
package app.referral;

import composable.ComposableLambda;

public abstract class ScreenComposables {

    public static final ComposableLambda composableLambda;

    static {
        ReferralCodeContent referralCodeContent = ReferralCodeContent.INSTANCE;
        composableLambda = new ComposableLambda(referralCodeContent, false, 2104998713);
    }
}
