/*
 * Repeats one of two composable calls. Kind 0 calls s_2.a with a page host, page state, an int and
 * an action, the same call BarcodeLambda makes; kind 1 calls CardComponentsKt.CardHeader with a
 * modifier and two strings. The fields are typed Object. For kind 0, modifier holds the host, text
 * the page state and text2 the action.
 */
package app.menu.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.menu2.MenuPageHost;

import app.menu2.PageState;

import app.ui.card.CardComponentsKt;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object text;
    public final Object text2;
    public final int flags;
    public final int flags2;

    public ScreenLambda2(MenuPageHost menuPageHost, PageState menuState, int flags, Function0 action, int flags2) {
        this.kind = 0;
        this.modifier = menuPageHost;
        this.text = menuState;
        this.flags = flags;
        this.text2 = action;
        this.flags2 = flags2;
    }

    public ScreenLambda2(Modifier modifier, String text, String text2, int flags, int flags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.text2 = text2;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int value = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both kinds null-check the incoming mask without using its value.
        switch (value) {
            case 0: {
                // Kind 0: flags2 is the change mask and flags is passed as the int argument to
                // s_2.a.
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags2 | 1);
                MenuPageHost menuPageHost = (MenuPageHost) this.modifier;
                int flags = this.flags;
                Function0 action = (Function0) this.text2;
                com.google.android.gms.internal.mlkit_vision_barcode.s_2.a(menuPageHost, (PageState) this.text, flags, action, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1: flags is the change mask and flags2 the default mask.
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                String text2 = (String) this.text2;
                int $default = this.flags2;
                CardComponentsKt.CardHeader((Modifier) this.modifier, (String) this.text, text2, composer, $changed, $default);
                return Unit.INSTANCE;
            }
        }
    }
}
