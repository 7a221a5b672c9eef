package app.legalinfo.state

import app.cabinet2.CabinetUi

/** A break between sections of a tab; it draws nothing. */
data object Divider : CabinetUi()

/** A section of a text tab: its texts, each drawn by its kind (Heading, Subheading, Highlight). */
data class TextSection(val blocks: List<TextBlock>) : CabinetUi()

/** The payment tab's texts, each drawn by its kind (Title, DefaultPrimary, Placeholder). */
data class TextRowsBlock(val texts: List<TextBlock>) : CabinetUi()

/** Cards of label and value rows, one card per inner list. */
data class RulesBlock(val rules: List<List<RowBlock>>) : CabinetUi()
