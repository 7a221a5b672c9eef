/*
 * Payment-conditions document, passing 1 and its text to LegalDocument.
 */
package app.legal2

data class PaymentConditions(val localization: String) : LegalDocument(1, localization)
