package feature.nomenclature.api

import app.enums.SplitMode

interface BaseProduct {
    val id: String
    val name: String
    val description: String

    /**
     * Typed as SplitMode rather than a number, so no price arithmetic applies to it directly.
     */
    val price: SplitMode
}
