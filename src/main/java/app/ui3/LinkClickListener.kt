package app.ui3

import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.LinkAnnotation

class LinkClickListener(val onClick: (String) -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // Links built by LinkText are always LinkAnnotation.Url, so this cast holds only for those links.
        onClick.invoke((link as LinkAnnotation.Url).url)
    }
}
