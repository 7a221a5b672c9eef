/*
 * One-argument function whose behaviour is chosen by kind. Kinds 0 and 1 require a Boolean and
 * return TRUE, 2 to 5 return null, 6 and 7 return singletons, and every other kind returns
 * FallbackAction.instance. The six shared instances cover kinds 0 to 5 only.
 */
package app.cart.actions;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final static SwitchFunction1 ignoreBooleanFirst = new SwitchFunction1(0);
    public final static SwitchFunction1 ignoreBooleanSecond = new SwitchFunction1(1);
    public final static SwitchFunction1 ignoreNullFirst = new SwitchFunction1(2);
    public final static SwitchFunction1 ignoreNullSecond = new SwitchFunction1(3);
    public final static SwitchFunction1 ignoreNullThird = new SwitchFunction1(4);
    public final static SwitchFunction1 ignoreNullFourth = new SwitchFunction1(5);
    public final int kind;
    public SwitchFunction1(int kind) { this.kind = kind; }
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // The cast rejects a non-Boolean and getClass() throws for null, so only a real
            // Boolean reaches the return.
            case 0: ((Boolean) obj).getClass(); return Boolean.TRUE;
            case 1: ((Boolean) obj).getClass(); return Boolean.TRUE;
            case 2: return null;
            case 3: return null;
            case 4: return null;
            case 5: return null;
            case 6: return BirthdayPresentProductsConfig.instance;
            case 7: return AuthParams.instance;
            // For example, new SwitchFunction1(9) or a negative kind lands here.
            default: return FallbackAction.instance;
        }
    }
}
