/*
 * A DateParser subclass built from an int passed unchanged to DateParser, with one mutable
 * MultiActionLambda slot.
 */
package app.network;

import app.cabinet.changepassword.MultiActionLambda;

import app.di9.DateParser;

public final class JsonConfigBuilder extends DateParser {
    public MultiActionLambda pendingRequest;

    public JsonConfigBuilder(int i) {
        super(i);
    }
}
