package payment

/**
 * How online payment is shown: ExternalLink opens a pay URL, HtmlForm renders the payment form
 * markup the server sent.
 */
enum class NavigationType {
    ExternalLink,
    HtmlForm
}
