/*
 * Holds one shared composable lambda that wraps the captcha visibility content, created once when
 * the class loads.
 */
package app.captcha.web;

import compose.ComposableLambda;

public abstract class CardDefaults {

    public static final ComposableLambda defaultState = new ComposableLambda(CaptchaVisibilityContent.INSTANCE, false, 742702260);
}
