/*
 * Privacy-policy document, passing 2 and its text to LegalDocument.
 */
package app.legal2

data class PrivacyPolicy(val localization: String) : LegalDocument(2, localization)
