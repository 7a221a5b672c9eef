/*
 * Tag record exposing only id and title; key, show and parentTagId stay private.
 */
package app.nomenclature.items

import feature.nomenclature.api.Tag

data class TagImpl(
    override val id: String,
    private val key: String,
    override val title: String,
    private val show: Boolean,
    private val parentTagId: String?,
) : Tag
