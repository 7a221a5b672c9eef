/*
 * Deferred render of the birthday gift content: it captures a BirthdayGiftComponent and flags, and
 * when invoked with a Composer and an Integer it calls the renderer chosen by contentIndex with
 * that Composer.
 */
package app.renlarel;

import androidx.compose.runtime.Composer;

import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.obterix.ObteRixComposables;

import app.arrays.ComposeNodeHelper;

/**
 * contentIndex chooses between two renderers; 0 uses ObteRixLayout, anything else
 * ObteRixComposables.
 */
public final class ObteRixContent implements Function2 {
    public final int contentIndex;
    public final BirthdayGiftComponent component;
    /**
     * Stored unchanged; on each invoke the low bit is set first, for example 6 becomes 7, and the
     * result passes through updateChangedFlags.
     */
    public final int flags;

    public ObteRixContent(BirthdayGiftComponent obteRixComponent, int flags, int contentIndex) {
        this.contentIndex = contentIndex;
        this.component = obteRixComponent;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In both branches the second argument must be a non-null Integer; intValue throws
        // NullPointerException on null.
        switch (this.contentIndex) {
            case 0:
                ((Integer) obj2).intValue();
                ObteRixLayout.content(this.component, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ObteRixComposables.renderObteRix(this.component, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
