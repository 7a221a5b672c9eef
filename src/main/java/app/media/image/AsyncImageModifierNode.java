/*
 * Compose modifier node that lays out, draws and describes an image supplied by an ImagePainter.
 * Measuring turns incoming constraints into tighter ones, using the painter's intrinsic size
 * scaled by contentScale. Drawing scales the image the same way, positions it with alignment,
 * optionally clips it, and draws the painter before the node's own content. Each measure and
 * intrinsic query first reports its constraints to the optional stateListener. onAttach gives the
 * painter the node's coroutine scope and starts it, onReset resets it and onDetach binds it to
 * null.
 */
package app.media.image;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.ui.x_2;

import coil3.compose.AsyncImagePainter$State;

import kotlin.collections.w_2;

import kotlinx.coroutines.CoroutineScope;

import image.painter.ConstraintsObserver;
import image.painter.ImagePainter;
import image.painter.PlacementLambda;

import ui.constraints.Constraints;
import ui.constraints.ConstraintsFactory;
import ui.draw.BaseDrawScope;
import ui.geometry.SizeChecks;
import ui.graphics.ImageColorFilter;
import ui.layout.MeasuredPlaceable;
import ui.layout.ScaleFactors;
import ui.modifier.BaseModifierNode;
import ui.nodes.IntrinsicScope;
import ui.nodes.NodeDrawScope;
import ui.semantics.SemanticsHelpers;

import util.DateConverter;
import util.KoinApp;

import app.appset.CanvasScope;
import app.util.UiUtils;

public final class AsyncImageModifierNode extends BaseModifierNode implements DrawModifierNode, LayoutModifierNode, SemanticsModifierNode {
    public Alignment alignment;
    public String contentDescription;
    public ContentScale contentScale;
    public ImageColorFilter colorFilter;
    public float alpha;
    public boolean clip;
    /**
     * Optional; when it is null, constraint updates are not reported anywhere.
     */
    public ConstraintsObserver stateListener;
    /**
     * Painter shared by drawing and measuring; its intrinsic size decides how both of them scale
     * the image.
     */
    public final ImagePainter imageLoader;

    public AsyncImageModifierNode(ImagePainter painter, Alignment alignment, ContentScale contentScale, float f, ImageColorFilter imageColorFilter, boolean z, String str, ConstraintsObserver observer) {
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = imageColorFilter;
        this.clip = z;
        this.contentDescription = str;
        this.stateListener = observer;
        this.imageLoader = painter;
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        BaseDrawScope drawScope = scope.drawScope;
        // The image is drawn at the node's size scaled by contentScale; an empty node gives 0.
        long size = computeScaledSize(drawScope.getSize());
        // alignment returns a packed offset with x in the high 32 bits and y in the low 32 bits,
        // which the next two lines split into i and i2.
        long offset = this.alignment.align(SizeUtils.toIntSize(size), SizeUtils.toIntSize(drawScope.getSize()), scope.getLayoutDirection());
        int i = (int) (offset >> 32);
        int i2 = (int) (offset & 4294967295L);
        CanvasScope canvasScope = drawScope.drawContext;
        long previousSize = canvasScope.getSize();
        // Canvas state is saved so the clip and offset affect only the painter and are undone
        // before drawContent runs.
        canvasScope.getCanvas().save();
        try {
            x_2 transform = (x_2) canvasScope.transform;
            if (this.clip) {
                // Clipping, when enabled, is applied before the offset.
                DrawTransform.e(transform, 0.0f, 0.0f, 31);
            }
            transform.E(i, i2);
            this.imageLoader.draw(scope, size, this.alpha, this.colorFilter);
        } catch (Throwable th) {
            UiUtils.restoreCanvas(canvasScope, previousSize);
            throw th;
        }
        canvasScope.getCanvas().restore();
        canvasScope.setSize(previousSize);
        // Node content is drawn after the image and after the canvas is restored, so it lies on
        // top and is not shifted.
        scope.drawContent();
    }

    /**
     * Reports constraints built from i to the listener. If the painter has an intrinsic size, it
     * returns the larger of the min height that measureConstraints gives them and the child's
     * z(i); e.g. 120 and 80 give 120.
     */
    @Override
    public final int B(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long constraints = ConstraintsFactory.create(i, 0, 13);
        ConstraintsObserver listener = this.stateListener;
        if (listener != null) {
            listener.update(constraints);
        }
        // 9205357640488583168L is the packed NaN pair meaning "no intrinsic size"
        if (this.imageLoader.getIntrinsicSize() != 9205357640488583168L) {
            return Math.max(Constraints.getMinHeight(measureConstraints(constraints)), intrinsicMeasurable.z(i));
        }
        // Without an intrinsic size, the child's value passes through unchanged.
        return intrinsicMeasurable.z(i);
    }

    /**
     * Returns false, so the node does not invalidate itself on every modifier update.
     */
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    /**
     * Same steps as B, but with the child's h0(i) as the other candidate.
     */
    @Override
    public final int G(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long constraints = ConstraintsFactory.create(i, 0, 13);
        ConstraintsObserver listener = this.stateListener;
        if (listener != null) {
            listener.update(constraints);
        }
        if (this.imageLoader.getIntrinsicSize() != 9205357640488583168L) {
            return Math.max(Constraints.getMinHeight(measureConstraints(constraints)), intrinsicMeasurable.h0(i));
        }
        return intrinsicMeasurable.h0(i);
    }

    /**
     * The scope is stored on the painter before start, so start runs with the node's coroutine
     * scope in place.
     */
    @Override
    public final void onAttach() {
        CoroutineScope scope = getCoroutineScope();
        ImagePainter painter = this.imageLoader;
        painter.scope = scope;
        painter.start();
    }

    @Override
    public final void onReset() {
        this.imageLoader.reset();
    }

    @Override
    public final void onDetach() {
        this.imageLoader.bind(null);
    }

    /**
     * Fits the painter's intrinsic size into the packed size j using contentScale. An empty j
     * gives 0, and no intrinsic size gives j. Example: an intrinsic size of 100x50 with a factor
     * of 2 on both axes gives 200x100.
     */
    public final long computeScaledSize(long j) {
        if (SizeChecks.isEmpty(j)) {
            return 0L;
        }
        long h = this.imageLoader.getIntrinsicSize();
        if (h == 9205357640488583168L) {
            return j;
        }
        // a non-finite intrinsic dimension falls back to the given size
        float intrinsicWidth = Float.intBitsToFloat((int) (h >> 32));
        float width = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j >> 32)) : intrinsicWidth;
        float intrinsicHeight = Float.intBitsToFloat((int) (h & 4294967295L));
        float height = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j & 4294967295L)) : intrinsicHeight;
        long packedWidth = Float.floatToRawIntBits(width);
        // Packs the size back with width in the high 32 bits, matching the layout of j.
        long srcSize = Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32;
        long scale = this.contentScale.computeScaleFactor(srcSize, j);
        // Only finite factors are applied; an infinite or NaN factor returns j unscaled.
        if (Math.abs(Float.intBitsToFloat((int) (scale >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int) (scale & 4294967295L))) <= Float.MAX_VALUE) {
            return ScaleFactors.times(srcSize, scale);
        }
        return j;
    }

    /**
     * Narrows constraints j to the size the image should take. Constraints fixed on both axes are
     * returned as is.
     */
    public final long measureConstraints(long j) {
        boolean fixedWidth = Constraints.hasFixedWidth(j);
        boolean fixedHeight = Constraints.hasFixedHeight(j);
        if (fixedWidth && fixedHeight) {
            return j;
        }
        boolean bounded = Constraints.hasBoundedWidth(j) && Constraints.hasBoundedHeight(j);
        long h = this.imageLoader.getIntrinsicSize();
        if (h == 9205357640488583168L) {
            // With no intrinsic size, bounded constraints plus a non-null a() from the painter
            // state raise the minimum width and height to the maxima; otherwise j passes through.
            return (bounded && ((AsyncImagePainter$State) this.imageLoader.stateHolder.state.getValue()).a() != null) ? Constraints.copy(j, Constraints.getMaxWidth(j), 0, Constraints.getMaxHeight(j), 0, 10) : j;
        }
        float width;
        float height;
        // When bounded with one side fixed, it starts from the max box. Otherwise each finite
        // intrinsic side is clamped into its min..max range and a non-finite side takes the
        // minimum; e.g. intrinsic 300x100 with width 0..200 and height 0..400 starts from 200x100.
        if (bounded && (fixedWidth || fixedHeight)) {
            width = Constraints.getMaxWidth(j);
            height = Constraints.getMaxHeight(j);
        } else {
            float intrinsicWidth = Float.intBitsToFloat((int) (h >> 32));
            float intrinsicHeight = Float.intBitsToFloat((int) (h & 4294967295L));
            if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                int defaultSize = SizeUtils.DEFAULT;
                width = DateConverter.coerceIn(intrinsicWidth, Constraints.getMinWidth(j), Constraints.getMaxWidth(j));
            } else {
                width = Constraints.getMinWidth(j);
            }
            if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                int defaultSize = SizeUtils.DEFAULT;
                height = DateConverter.coerceIn(intrinsicHeight, Constraints.getMinHeight(j), Constraints.getMaxHeight(j));
            } else {
                height = Constraints.getMinHeight(j);
            }
        }
        long packedWidth = Float.floatToRawIntBits(width);
        // The starting size then goes through computeScaledSize, the same as a drawing size would.
        long scaledSize = computeScaledSize(Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32);
        float scaledWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
        float scaledHeight = Float.intBitsToFloat((int) (scaledSize & 4294967295L));
        // Scaled sides are rounded, clamped into j and set as the new minimum width and height,
        // while j's maxima are kept.
        return Constraints.copy(j, ConstraintsFactory.constrainWidth(KoinApp.roundToInt(scaledWidth), j), 0, ConstraintsFactory.constrainHeight(KoinApp.roundToInt(scaledHeight), j), 0, 10);
    }

    /**
     * Reports j to the listener, measures the child with the narrowed constraints and lays out at
     * the child's measured size.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        ConstraintsObserver listener = this.stateListener;
        if (listener != null) {
            listener.update(j);
        }
        MeasuredPlaceable placeable = measurable.measure(measureConstraints(j));
        return measureScope.layout(placeable.width, placeable.height, w_2.a, new PlacementLambda(placeable, 1));
    }

    /**
     * Semantics are set only when contentDescription is non-null; the role value 5 is passed to
     * SemanticsHelpers.setRole as is.
     */
    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        String str = this.contentDescription;
        if (str != null) {
            SemanticsHelpers.setContentDescription(semanticsPropertyReceiver, str);
            SemanticsHelpers.setRole(semanticsPropertyReceiver, 5);
        }
    }

    /**
     * Like B but for the other axis: constraints come from create(0, i, 7), and the min width is
     * compared with the child's R(i).
     */
    @Override
    public final int s(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long constraints = ConstraintsFactory.create(0, i, 7);
        ConstraintsObserver listener = this.stateListener;
        if (listener != null) {
            listener.update(constraints);
        }
        if (this.imageLoader.getIntrinsicSize() != 9205357640488583168L) {
            return Math.max(Constraints.getMinWidth(measureConstraints(constraints)), intrinsicMeasurable.R(i));
        }
        return intrinsicMeasurable.R(i);
    }

    /**
     * Same as s, with the child's P(i) as the other candidate.
     */
    @Override
    public final int w(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long constraints = ConstraintsFactory.create(0, i, 7);
        ConstraintsObserver listener = this.stateListener;
        if (listener != null) {
            listener.update(constraints);
        }
        if (this.imageLoader.getIntrinsicSize() != 9205357640488583168L) {
            return Math.max(Constraints.getMinWidth(measureConstraints(constraints)), intrinsicMeasurable.P(i));
        }
        return intrinsicMeasurable.P(i);
    }
}
