/*
 * Press node built on j_2 that adds onLongClick and onClick handling for both pointer and key
 * input. Pointer input runs PressGestureBlock in a child scope, with callbacks built only for the
 * actions that are set. Key events use two maps keyed by the key-event key: activeKeyJobs holds
 * long-press jobs launched in W1, and activeKeyPresses holds ActivePressEntry objects for pending
 * clicks launched in X1. I1 and V1 empty both maps through cancelAllPresses.
 */
package app.ui2;

import android.view.KeyEvent;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

import app.coroutine3.CoroutineState;
import app.coroutines3.CoroutineBuilders;
import app.coroutines3.CoroutineJob;
import app.coroutines3.ScopeKt;
import app.gestures.GestureDispatchers;
import app.gestures.PressGestureBlock;
import app.text.ActionRunner;
import app.ui.common.ComposeHelpers;

import collections.MapDefaults;

import kotlin.Unit;

import lottie.compose.DispatchingSuspendLambda;

import app.ui2.j_2;

import semantics.SemanticsAction;
import semantics.SemanticsConfig;
import semantics.SemanticsDelegates;
import semantics.SemanticsKeys;

public final class IndicationPressNode extends j_2 implements CompositionLocalConsumerModifierNode {

    public String label;

    public Function0 onLongClick;

    public Function0 onClick;

    public boolean enabled;

    /**
     * Holds at most one long-press job per key-event key. A new job is launched only when d
     * returns null for that key.
     */
    public final n.y_2 activeKeyJobs;

    /**
     * Holds ActivePressEntry objects created in X1, one per key-event key, each wrapping a
     * PendingKeyClickLambda job.
     */
    public final n.y_2 activeKeyPresses;

    public IndicationPressNode(SemanticsConfig semanticsConfig, MutableInteractionSource mutableInteractionSource, String label, String onClickLabel, Function0 onClickAction, Function0 onLongClick, Function0 onClick, boolean enabled, boolean interactionEnabled) {
        // j_2 receives the interaction source, a null indication, interactionEnabled,
        // onClickLabel, the semantics config and onClickAction. label, onLongClick, onClick and
        // enabled stay on this node.
        super(mutableInteractionSource, null, interactionEnabled, onClickLabel, semanticsConfig, onClickAction);
        this.label = label;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.enabled = enabled;
        int defaultValue = MapDefaults.defaultValue;
        this.activeKeyJobs = new n.y_2(6);
        this.activeKeyPresses = new n.y_2(6);
    }

    @Override
    public final void I1() {
        cancelAllPresses();
    }

    @Override
    public final void R1(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // The long-click semantics action is set only when onLongClick is non-null, and it uses
        // this.label as its label.
        if (this.onLongClick != null) {
            String label = this.label;
            ActionRunner actionRunner = new ActionRunner(25, this);
            KProperty[] delegatedProperties = SemanticsDelegates.delegatedProperties;
            semanticsPropertyReceiver.set(SemanticsKeys.longClickAction, new SemanticsAction(label, actionRunner));
        }
    }

    @Override
    public final Object S1(PointerInputScope pointerInputScope, Continuation continuation) {
        boolean z = this.u;
        // The kind 0 callback exists only when u is true and onClick is set, and the kind 1
        // callback only when u is true and onLongClick is set; otherwise null is passed. The kind
        // 2 callback is always built.
        GestureCallback doubleTapCallback = (z && this.onClick != null) ? new GestureCallback(this, 0) : null;
        GestureCallback longPressCallback = (z && this.onLongClick != null) ? new GestureCallback(this, 1) : null;
        PressInteractionLambda pressInteractionLambda = new PressInteractionLambda(this, null, 1);
        GestureCallback tapCallback = new GestureCallback(this, 2);
        DispatchingSuspendLambda dispatchingSuspendLambda = GestureDispatchers.defaultHandler;
        // The arguments go in the order press lambda, kind 1, kind 0, kind 2, so the
        // onLongClick-based callback precedes the onClick-based one.
        Object result = ScopeKt.coroutineScope(new PressGestureBlock(pointerInputScope, pressInteractionLambda, longPressCallback, doubleTapCallback, tapCallback, null), continuation);
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != coroutineState) {
            result = unit;
        }
        // Any result other than the suspension marker collapses to Unit.INSTANCE, so callers see
        // only those two values.
        return result == coroutineState ? result : unit;
    }

    @Override
    public final void V1() {
        cancelAllPresses();
    }

    @Override
    public final boolean W1(KeyEvent keyEvent) {
        long keyEventKey = ComposeHelpers.toKeyEventKey(keyEvent);
        n.y_2 longObjectMap = this.activeKeyJobs;
        boolean handled = false;
        // A long-press job is launched only when onLongClick is set and d returns null for this
        // key. Only in that case does W1 return true.
        if (this.onLongClick != null && longObjectMap.d(keyEventKey) == null) {
            longObjectMap.g(keyEventKey, CoroutineBuilders.launch(getCoroutineScope(), null, null, new KeyLongPressLambda(this, null), 3));
            handled = true;
        }
        n.y_2 longObjectMap2 = this.activeKeyPresses;
        ActivePressEntry activePressEntry = (ActivePressEntry) longObjectMap2.d(keyEventKey);
        // If the pending entry's job is still active, i(null) is called on it. Then, unless
        // wasReleased is set, v runs and f is called for the key. An inactive job leads only to f.
        // An active job with wasReleased set gets no f call.
        if (activePressEntry != null) {
            CoroutineJob job = activePressEntry.job;
            if (job.isActive()) {
                job.i(null);
                if (!activePressEntry.wasReleased) {
                    this.v.invoke();
                    longObjectMap2.f(keyEventKey);
                }
            } else {
                longObjectMap2.f(keyEventKey);
            }
        }
        return handled;
    }

    @Override
    public final void X1(KeyEvent keyEvent) {
        long keyEventKey = ComposeHelpers.toKeyEventKey(keyEvent);
        n.y_2 longObjectMap = this.activeKeyJobs;
        boolean longPressHandled = false;
        // A stored job that is still active has i(null) called on it. A job that is no longer
        // active sets longPressHandled, which blocks both v and onClick for this event. f is
        // called for the key in either case.
        if (longObjectMap.d(keyEventKey) != null) {
            Job job = (Job) longObjectMap.d(keyEventKey);
            if (job != null) {
                if (job.isActive()) {
                    job.i(null);
                } else {
                    longPressHandled = true;
                }
            }
            longObjectMap.f(keyEventKey);
        }
        // Without onClick, v runs unless longPressHandled is set, and activeKeyPresses is not
        // touched.
        if (this.onClick == null) {
            if (!longPressHandled) {
                this.v.invoke();
                return;
            }
            return;
        }
        n.y_2 longObjectMap2 = this.activeKeyPresses;
        // With onClick set and d returning null for this key, a PendingKeyClickLambda job is
        // launched, wrapped in a new ActivePressEntry and passed to g. longPressHandled skips
        // this.
        if (longObjectMap2.d(keyEventKey) == null) {
            if (longPressHandled) {
                return;
            }
            longObjectMap2.g(keyEventKey, new ActivePressEntry(CoroutineBuilders.launch(getCoroutineScope(), null, null, new PendingKeyClickLambda(this, keyEventKey, null), 3)));
            return;
        }
        Function0 function0;
        // When an entry already exists, onClick runs unless longPressHandled is set, and f is
        // called for the key in both cases.
        if (!longPressHandled && (function0 = this.onClick) != null) {
            function0.invoke();
        }
        longObjectMap2.f(keyEventKey);
    }

    public final void cancelAllPresses() {
        // Cancels the job of every occupied slot in both maps, then clears them.
        n.y_2 longObjectMap = this.activeKeyJobs;
        Object[] objArr = longObjectMap.c;
        long[] jArr = longObjectMap.a;
        // length is the index of the last control word read. An array of 3 words gives length 1,
        // so words 0 and 1 are scanned; a negative value means no word is read.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // A word that passes this mask test is skipped whole. Only the other words are
                // walked slot by slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every word before index length and 7 for the word at length.
                    // With length 1, word 0 checks 8 slots and word 1 checks 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Bytes are read from the low end, and a shift by 8 moves to the next one.
                        // A byte below 128 marks slot (i << 3) + i3, so word 1, byte 2 is slot 10.
                        if ((j & 255) < 128) {
                            ((Job) objArr[(i << 3) + i3]).i(null);
                        }
                        j >>= 8;
                    }
                    // Only the last word checks fewer than 8 slots, so this break ends the scan
                    // after it.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // a() runs only after every slot has been visited, so each stored job has i(null) called
        // on it first.
        longObjectMap.a();
        n.y_2 longObjectMap2 = this.activeKeyPresses;
        // The second scan repeats the same walk over activeKeyPresses, calling i(null) on the job
        // inside each ActivePressEntry.
        Object[] objArr2 = longObjectMap2.c;
        long[] jArr2 = longObjectMap2.a;
        int length2 = jArr2.length - 2;
        if (length2 >= 0) {
            int i4 = 0;
            while (true) {
                long j2 = jArr2[i4];
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i5 = 8 - ((~(i4 - length2)) >>> 31);
                    for (int i6 = 0; i6 < i5; i6++) {
                        if ((j2 & 255) < 128) {
                            ((ActivePressEntry) objArr2[(i4 << 3) + i6]).job.i(null);
                        }
                        j2 >>= 8;
                    }
                    if (i5 != 8) {
                        break;
                    }
                }
                if (i4 == length2) {
                    break;
                } else {
                    i4++;
                }
            }
        }
        longObjectMap2.a();
    }
}
