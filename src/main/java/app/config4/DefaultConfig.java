/*
 * When the class loads, builds one EventSubscriptions constructed with false and passes it through
 * StateMapper(27). The result is exposed as a shared constant.
 */
package app.config4;

import app.di11.StateMapper;

import app.session.EventSubscriptions;

public abstract class DefaultConfig {

    public static final EventSubscriptions defaultConfig;

    static {
        StateMapper s = new StateMapper(27);
        EventSubscriptions d = new EventSubscriptions(false);
        s.invoke(d);
        defaultConfig = d;
    }
}
