/*
 * Holds a single W.d built once at class load from the card content lambda.
 */
package app.ui.card4;

public abstract class ExtraIndications {

    public static final W.d extraIndication = new W.d(CardContentLambdaKt.getCardContentLambda(), false, -2061763522);
}
