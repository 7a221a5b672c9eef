package app.legalinfo.state

import app.ui.card.ComposeCard

// The kinds of the texts of a text section (public offer, privacy policy tabs)

/** A block's title: the largest text of a tab. */
data object Heading : ComposeCard

/** A plain paragraph of a block. */
data object Subheading : ComposeCard

/** A paragraph set off from the others. */
data object Highlight : ComposeCard

// The kinds of the texts of the payment tab's text rows

/** The payment rules' title. */
data object Title : ComposeCard

/** A plain paragraph of the payment rules. */
data object DefaultPrimary : ComposeCard

/** A piece the screen replaces (the payment systems' icons stand for its token). */
data object Placeholder : ComposeCard
