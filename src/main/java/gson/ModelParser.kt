/*
 * Parses "<index>;<json>" strings into models, taking the Gson target type from the index.
 */
package gson

import cloud.galvenor.mobile_sdk.models.i_2

object ModelParser {

    private val gson by lazy(GsonFactory)

    // Expected format: "<model index>;<json>"
    fun parseModel(value: String): i_2 {
        val modelIndexHeader = ";"
        // "3;{}" gives index 3; with no separator the index is -1 and the JSON is empty.
        val modelIndex = value.indexOf(modelIndexHeader).let { index ->
            if (index != -1) value.substring(0, index).toInt() else -1
        }
        val json = value.substringAfter(modelIndexHeader, "")
        return gson.fromJson(json, i_2.typeToken(modelIndex).type)
    }
}
