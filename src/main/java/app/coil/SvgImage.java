/*
 * Wraps a parsed SVG document as a coil Image that reports a fixed width, height and size. draw
 * renders the document onto the given canvas by setting up a renderer by hand. It fills in missing
 * render options and a viewport sized to the canvas, and adds any rule set from the options to the
 * document for the duration of the render. It then renders the root element and removes the rules
 * marked as coming from render options.
 */
package app.coil;

import android.graphics.Canvas;
import android.util.Log;

import coil3.Image;

import com.airbnb.lottie.parser.moshi.a_2;
import com.caverock.androidsvg.E0_2;
import com.caverock.androidsvg.K;
import com.caverock.androidsvg.M0_2;
import com.caverock.androidsvg.O0_2;
import com.caverock.androidsvg.h0_2;
import com.caverock.androidsvg.i0_2;
import com.caverock.androidsvg.n_2;
import com.caverock.androidsvg.o_2;
import com.caverock.androidsvg.r_2;
import com.caverock.androidsvg.w_2;
import com.caverock.androidsvg.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public final class SvgImage implements Image {
    public final int height;
    public final E0_2 svgDocument;
    public final a_2 options;
    public final int width;

    public SvgImage(E0_2 document, a_2 renderOptions, int width, int height) {
        this.svgDocument = document;
        this.options = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override // coil3.Image
    public final void draw(Canvas canvas) {
        E0_2 document = this.svgDocument;
        document.getClass();
        a_2 renderOptions = this.options;
        // When no options were given, a new a_2 is made for this call only and is not stored in
        // the field.
        if (renderOptions == null) {
            renderOptions = new a_2(10);
        }
        // With no viewport in the options, one is built from 0, 0 and the canvas width and height,
        // for example 0, 0, 300, 200 for a 300x200 canvas. When the options came from the field,
        // this viewport is written into that shared object, so later draws reuse it even if the
        // canvas size changes.
        if (((y_2) renderOptions.c_2) == null) {
            renderOptions.c_2 = new y_2(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        }
        O0_2 renderer = new O0_2();
        renderer.a = canvas;
        renderer.b = 96.0f;
        renderer.c = document;
        i0_2 root = document.a;
        // An empty document logs a warning and draws nothing; apart from the viewport set above,
        // nothing in the options is changed.
        if (root == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
            return;
        }
        y_2 rootViewBox = root.o;
        w_2 rootAspect = root.n;
        o_2 ruleSet = (o_2) renderOptions.b;
        // Rules count only when the rule set and its list both exist and the list holds at least
        // one entry.
        boolean hasRules = ruleSet != null && (ruleSet.a != null ? ruleSet.a.size() : 0) > 0;
        if (hasRules) {
            // The option rules are added to the document's own rule store so that they apply to
            // this render, and they are taken out again at the end.
            document.b.b(ruleSet);
        }
        // Renderer state is rebuilt on every draw: the base state has f cleared and h set false
        // before a new M0_2 made from it is pushed.
        renderer.d = new M0_2();
        renderer.e = new Stack<>();
        renderer.S(renderer.d, h0_2.a());
        M0_2 state = renderer.d;
        state.f = null;
        state.h = false;
        renderer.e.push(new M0_2(state));
        renderer.g = new Stack<>();
        renderer.f = new Stack<>();
        Boolean rootFlag = root.d;
        // When the root sets its own flag, that flag replaces h on the current state.
        if (rootFlag != null) {
            renderer.d.h = rootFlag;
        }
        renderer.P();
        // A new y_2 is made from the options viewport, so the width and height changes below
        // affect only this draw and leave the stored options untouched.
        y_2 viewPort = new y_2((y_2) renderOptions.c_2);
        K widthLength = root.r;
        // A root width, when given, replaces d with a value worked out from the renderer and the
        // current d; the root height does the same for e below.
        if (widthLength != null) {
            viewPort.d = widthLength.c(renderer, viewPort.d);
        }
        K heightLength = root.s;
        if (heightLength != null) {
            viewPort.e = heightLength.c(renderer, viewPort.e);
        }
        renderer.G(root, viewPort, rootViewBox, rootAspect);
        renderer.O();
        o_2 ruleSetAfter = (o_2) renderOptions.b;
        boolean hasRulesAfter = ruleSetAfter != null && (ruleSetAfter.a != null ? ruleSetAfter.a.size() : 0) > 0;
        // Every rule whose source is r_2.RenderOptions is removed, which keeps option rules from
        // building up in the document across draws. Removal goes by source, so all rules with that
        // source go, including any that were added elsewhere.
        if (hasRulesAfter) {
            r_2 ruleSource = r_2.RenderOptions;
            ArrayList arrayList = document.b.a;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (((n_2) it.next()).c == ruleSource) {
                        it.remove();
                    }
                }
            }
        }
    }

    @Override // coil3.Image
    public final int getHeight() {
        return this.height;
    }

    @Override // coil3.Image
    public final long getSize() {
        // The size reported is fixed at 2048 and does not depend on width, height or the document.
        return 2048L;
    }

    @Override // coil3.Image
    public final int getWidth() {
        return this.width;
    }

    @Override // coil3.Image
    public final boolean getShareable() {
        return true;
    }
}
