package app.ui.card

/**
 * The kind of a text block of the legal information ([app.legalinfo.state.TextBlock]): it picks
 * how the block's text is drawn. The kinds (Heading, Subheading, Highlight, Title, ...) stand in
 * app.legalinfo.state.
 */
interface ComposeCard
