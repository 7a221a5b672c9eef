package feature.nomenclature.api

import app.enums.SplitMode

interface BaseProduct {
    val id: String
    val name: String
    val description: String?

    /**
     * The product's API type, a SplitMode.
     */
    val apiType: SplitMode
}
