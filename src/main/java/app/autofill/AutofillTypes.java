/*
 * Creates autofill content types during class initialization by calling DateParser.contentType
 * once per hint string, covering usernames, passwords, addresses, card fields, names, phone
 * fields, gender, birth dates and an SMS code. Only the password result is kept, in PASSWORD; the
 * result of every other call is discarded. All the calls run in source order the first time the
 * class is initialized.
 */
package app.autofill;

import app.di9.DateParser;

public final class AutofillTypes {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final AutofillTypes INSTANCE = new AutofillTypes();
    /**
     * Final and assigned exactly once, inside the static block, so it is non-null once class
     * initialization finishes.
     */
    public static final ContentTypeSet PASSWORD;

    static {
        DateParser.contentType("username");
        PASSWORD = DateParser.contentType("password");
        DateParser.contentType("emailAddress");
        DateParser.contentType("newUsername");
        DateParser.contentType("newPassword");
        DateParser.contentType("postalAddress");
        DateParser.contentType("postalCode");
        DateParser.contentType("creditCardNumber");
        DateParser.contentType("creditCardSecurityCode");
        DateParser.contentType("creditCardExpirationDate");
        DateParser.contentType("creditCardExpirationMonth");
        DateParser.contentType("creditCardExpirationYear");
        DateParser.contentType("creditCardExpirationDay");
        DateParser.contentType("addressCountry");
        DateParser.contentType("addressRegion");
        DateParser.contentType("addressLocality");
        DateParser.contentType("streetAddress");
        DateParser.contentType("extendedAddress");
        DateParser.contentType("extendedPostalCode");
        DateParser.contentType("personName");
        DateParser.contentType("personGivenName");
        DateParser.contentType("personFamilyName");
        DateParser.contentType("personMiddleName");
        DateParser.contentType("personMiddleInitial");
        DateParser.contentType("personNamePrefix");
        DateParser.contentType("personNameSuffix");
        DateParser.contentType("phoneNumber");
        DateParser.contentType("phoneNumberDevice");
        DateParser.contentType("phoneCountryCode");
        DateParser.contentType("phoneNational");
        DateParser.contentType("gender");
        DateParser.contentType("birthDateFull");
        DateParser.contentType("birthDateDay");
        DateParser.contentType("birthDateMonth");
        DateParser.contentType("birthDateYear");
        // This is the last call, so the first read of PASSWORD from anywhere runs every call above
        // before that read returns.
        DateParser.contentType("smsOTPCode");
    }
}
