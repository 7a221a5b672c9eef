/*
 * Composable lambda that replays a single RemoteImageKt.ImageContent call. It captures every
 * argument of that call, including the url, modifier, alignment, content scale, alpha, tint
 * filter, flags and the success and error callbacks. When invoked with a Composer, it passes them
 * back unchanged. The second argument is ignored, and only the changed flags are adjusted before
 * the replay.
 */
package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.packages.RemoteImageKt;

import graphics.TintFilter;

import runtime.SingletonKeyspace;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
  public final float alpha;

  public final Alignment alignment;

  public final ContentScale contentScale;

  public final TintFilter colorFilter;

  public final int flags;

  public final Function1 onError;

  public final Function1 onSuccess;

  /**
   * Changed bits from the original call. The lowest bit is set and updateChangedFlags is applied
   * before they are reused, so the stored value itself never changes.
   */
  public final int changedFlags;

  public final String url;

  public final Modifier modifier;

  public ImageContent(final String url, final Modifier modifier,
      final Alignment alignment, final ContentScale contentScale, final float alpha,
      final TintFilter colorFilter, final int flags, final Function1 onSuccess,
      final Function1 onError, final int changedFlags) {
    this.url = url;
    this.modifier = modifier;
    this.alignment = alignment;
    this.contentScale = contentScale;
    this.alpha = alpha;
    this.colorFilter = colorFilter;
    this.flags = flags;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(final Object obj, final Object obj2) {
    Composer composer = (Composer) obj;
    // As in ComposeAdapter, OR-ing 1 into the saved flags before conversion produces the flags
    // handed to the replayed call.
    int updateChangedFlags = SingletonKeyspace.updateChangedFlags(this.changedFlags | 1);
    Function1 onSuccess = this.onSuccess;
    Function1 onError = this.onError;
    RemoteImageKt.ImageContent(this.url, this.modifier, this.alignment, this.contentScale, this.alpha,
        this.colorFilter, this.flags, onSuccess, onError, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
