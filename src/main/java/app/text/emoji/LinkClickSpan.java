/*
 * Android clickable span that forwards a tap to the link interaction listener of its
 * LinkAnnotation. If the annotation has no listener, the tap does nothing. Only the annotation is
 * passed on, not the clicked view.
 */
package app.text.emoji;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkClickSpan extends ClickableSpan {

    public final LinkAnnotation linkAnnotation;

    public LinkClickSpan(LinkAnnotation linkAnnotation) {
        this.linkAnnotation = linkAnnotation;
    }

    @Override
    public final void onClick(View widget) {
        LinkInteractionListener listener = linkAnnotation.getLinkInteractionListener();
        if (listener != null) {
            listener.onClick(linkAnnotation);
        }
    }
}
