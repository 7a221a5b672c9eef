/*
 * Builds one shared EventSubscriptions at class load: it is created with false, configured by
 * ResponseMapper(11).invoke, then published as defaults.
 */
package app.config3;

import app.session.EventSubscriptions;

import mapping.ResponseMapper;

public abstract class Defaults {
    public static final EventSubscriptions defaults;

    static {
        ResponseMapper mapper = new ResponseMapper(11);
        EventSubscriptions subscriptions = new EventSubscriptions(false);
        mapper.invoke(subscriptions);
        defaults = subscriptions;
    }
}
