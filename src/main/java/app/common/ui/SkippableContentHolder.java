/*
 * Builds, once at class initialization, a single shared d from SkippableContentLambda.INSTANCE, a
 * false flag and a fixed int key.
 */
package app.common.ui;

import W.d;

public abstract class SkippableContentHolder {
    public static final d lambda;

    static {
        SkippableContentLambda skippableContentLambda = SkippableContentLambda.INSTANCE;
        lambda = new d(skippableContentLambda, false, 16130093);
    }
}
