/*
 * Holds one label tag decoded from JSON, with key, title and a show-on-site flag.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent ParentTagID key decodes as null.
 */
@Serializable
data class TagDto(
    @SerialName("ID")
    val id: String,

    @SerialName("LabelKey")
    val key: String,

    @SerialName("LabelTitle")
    val title: String,

    // Показывать ли на сайте
    @SerialName("ShowOnSite")
    val show: Boolean,

    // Родительский тег (если есть)
    @SerialName("ParentTagID")
    val parentTagId: String? = null
)
