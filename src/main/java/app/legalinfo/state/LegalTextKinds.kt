package app.legalinfo.state

import app.ui.card.ComposeCard

/** A block's title: the largest text of a tab. */
data object Heading : ComposeCard

/** A plain paragraph of a block. */
data object Subheading : ComposeCard

/** A paragraph set off from the others. */
data object Highlight : ComposeCard
