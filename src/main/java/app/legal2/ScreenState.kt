package app.legal2

/** What the legal information list shows: its documents in order. */
data class ScreenState(val sections: List<LegalDocument>)
