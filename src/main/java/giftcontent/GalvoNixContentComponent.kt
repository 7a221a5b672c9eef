package giftcontent

import com.arkivanov.decompose.ComponentContext

/**
 * The gift screen's child on its "galvoNix" child context, kept for the screen's ranged gift block;
 * the gift screen reads no member of it.
 */
class GalvoNixContentComponent(
    componentContext: ComponentContext,
) : ComponentContext by componentContext
