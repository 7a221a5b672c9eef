/*
 * Abstract binder base that also implements h; its only own member is a zero constant.
 */
package integrity.service;

import binder.BaseBinder;

public abstract class IntegrityServiceStub extends BaseBinder implements com.google.android.play.integrity.internal.h {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
