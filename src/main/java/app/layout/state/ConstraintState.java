/*
 * Registry for a constraint layout: references are kept in referenceMap by key and helpers in
 * helperMap under generated keys, with the root state pre-registered under 0. getState lazily
 * creates a state per key, getWidget attaches a guideline to one, and createHelper builds a helper
 * chosen by enum ordinal.
 */
package app.layout.state;

import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.core.state.Reference;
import androidx.constraintlayout.core.state.b_2;
import androidx.constraintlayout.core.state.h;
import androidx.constraintlayout.core.state.l;

import callbacks.StateCallback;
import density.ConstraintsFactory;
import density.LayoutDirection;
import helpers.AlignReference;
import helpers.BarrierReference;
import helpers.FlowReference;
import helpers.GridReference;
import helpers.GuidelineReference;
import helpers.HorizontalChainReference;
import helpers.VerticalChainReference;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintState {
    public final Density density;
    public boolean active = true;
    public long constraints;
    public StateCallback helper;
    /**
     * Advanced by each createHelper call, so generated helper keys differ between calls.
     */
    public int helperCounter = 0;
    /**
     * Maps any key to its Reference; the root is stored under the Integer 0.
     */
    public final HashMap referenceMap = new HashMap();
    public final HashMap helperMap = new HashMap();
    public final HashMap stateMap = new HashMap();
    public final b_2 rootState;
    public final ArrayList objects = new ArrayList();
    public final ArrayList listItems = new ArrayList();
    public boolean dirty = true;

    public ConstraintState(Density density) {
        b_2 root = new b_2(this);
        root.a = 0;
        this.rootState = root;
        // Keys compare by equals, so getState(0) returns this root, while getState("0") creates a
        // separate entry.
        this.referenceMap.put(0, root);
        this.density = density;
        this.constraints = ConstraintsFactory.create(0, 0, 15);
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        this.helper = new StateCallback(7, this);
    }

    public final void addItem(Object item) {
        this.objects.add(item);
        this.dirty = true;
    }

    /**
     * On first use of a key this creates and stores a new b_2 tagged with that key, and later
     * calls with the same key return the same object.
     */
    public final b_2 getState(Object key) {
        HashMap hashMap = this.referenceMap;
        Reference reference = (Reference) hashMap.get(key);
        if (reference == null) {
            b_2 created = new b_2(this);
            reference = created;
            hashMap.put(key, reference);
            created.a = key;
        }
        // An existing entry of another Reference type yields null instead of a state.
        if (reference instanceof b_2) {
            return (b_2) reference;
        }
        return null;
    }

    /**
     * Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2; a null value throws on
     * unboxing.
     */
    public final int roundToInt(Float value) {
        return Math.round(value.floatValue());
    }

    /**
     * A missing or non-guideline reference is replaced by a new guideline of the given
     * orientation, whose widget is registered on the state. An existing guideline keeps its
     * original orientation.
     */
    public final GuidelineReference getWidget(int orientation, String key) {
        b_2 stateReference = getState(key);
        if (stateReference.c_2 == null || !(stateReference.c_2 instanceof GuidelineReference)) {
            GuidelineReference guideline = new GuidelineReference(this);
            guideline.orientation = orientation;
            guideline.key = key;
            stateReference.c_2 = guideline;
            stateReference.a(guideline.getConstraintWidget());
        }
        return (GuidelineReference) stateReference.c_2;
    }

    /**
     * The counter is read and then incremented, so consecutive calls build keys with consecutive
     * numbers.
     */
    public final h createHelper(l helperReferenceId) {
        StringBuilder sb = new StringBuilder("__HELPER_KEY_");
        final String str = "__";
        final String key = androidx.privacysandbox.ads.adservices.java.internal.a_2.l(helperCounter++, str, sb);
        HashMap hashMap = helperMap;
        h helperReference = (h) hashMap.get(key);
        if (helperReference == null) {
            AlignReference align;
            // Chosen by ordinal: 0 horizontal chain, 1 vertical chain, 2 and 3 align, 4 barrier, 6
            // and 7 flow, 8 to 10 grid.
            switch (helperReferenceId.ordinal()) {
                case 0:
                    helperReference = new HorizontalChainReference(this, l.HORIZONTAL_CHAIN);
                    break;
                case 1:
                    helperReference = new VerticalChainReference(this, l.VERTICAL_CHAIN);
                    break;
                // Cases 2 and 3 differ in helper type and the third constructor argument; both
                // start centred with bias 0.5.
                case 2:
                    align = new AlignReference(this, helperReferenceId, 0);
                    helperReference = align;
                    align.bias = 0.5f;
                    break;
                case 3:
                    align = new AlignReference(this, l.ALIGN_VERTICALLY, 1);
                    helperReference = align;
                    align.bias = 0.5f;
                    break;
                case 4:
                    helperReference = new BarrierReference(this);
                    break;
                case 6:
                case 7:
                    helperReference = new FlowReference(this, helperReferenceId);
                    break;
                case 8:
                case 9:
                case 10:
                    helperReference = new GridReference(this, helperReferenceId);
                    break;
                // Ordinal 5 and any ordinal above 10 fall back to a plain h helper.
                default:
                    helperReference = new h(this, helperReferenceId);
                    break;
            }
            helperReference.a = key;
            hashMap.put(key, helperReference);
        }
        return helperReference;
    }
}
