/*
 * Public-offer document, passing 0 and its text to LegalDocument.
 */
package app.legal2

data class PublicOffer(val localization: String) : LegalDocument(0, localization)
