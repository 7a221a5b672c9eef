package app.ui3

import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.n_2
import androidx.compose.ui.text.o_2

class LinkClickListener(val onClick: (String) -> Unit) : LinkInteractionListener {
    override fun onClick(link: o_2) {
        // Links built by LinkText are always n_2, so this cast holds only for those links.
        onClick.invoke((link as n_2).a)
    }
}
