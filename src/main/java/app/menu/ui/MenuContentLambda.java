/*
 * Repeats one of four composable calls with stored arguments. Kind 0 renders the single-page menu
 * body, 1 a search field and 2 the guest auth section; any other kind renders an icon button. The
 * first constructor always sets kind 0. The general constructor takes kind as its last argument
 * and relies on the caller to supply target and content of the types invoke will cast them to.
 */
package app.menu.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent;
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent;

import search.SearchFields;

import app.menu.sheet.GuestAuthSectionKt;

import app.ui.composables.IconButtons;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;
    public final Object content;
    public final int flags2;

    public MenuContentLambda(SinglePageMenuComponent singlePageMenuComponent, int flags, Function0 content, int flags2) {
        this.kind = 0;
        this.target = singlePageMenuComponent;
        this.flags = flags;
        this.content = content;
        this.flags2 = flags2;
    }

    /**
     * With this constructor, flags becomes the change mask and flags2 the default mask for kinds 1
     * and above. Passing kind 0 here would make flags2 the change mask for
     * renderSinglePageMenuBody instead.
     */
    public MenuContentLambda(Object target, Object content, int flags, int flags2, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int value = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (value) {
            case 0: {
                // Kind 0 unboxes the mask and the others only null-check it; none uses its value.
                num.intValue();
                // Kind 0 is the only case where flags2 is the change mask and flags an ordinary
                // argument.
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags2 | 1);
                SinglePageMenuContent.renderSinglePageMenuBody((SinglePageMenuComponent) this.target, this.flags, (Function0) this.content, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                // content holds a String for kind 1 and a Modifier for kind 2, so its cast depends
                // on kind.
                String text = (String) this.content;
                int $default = this.flags2;
                SearchFields.SearchField((Modifier) this.target, text, composer, $changed, $default);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) this.content;
                int $default = this.flags2;
                GuestAuthSectionKt.GuestAuthSection((GuestAuthComponent) this.target, modifier, composer, $changed, $default);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 2 lands here and needs a Modifier target and Function0
            // content.
            default: {
                num.getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                Function0 content = (Function0) this.content;
                int $default = this.flags2;
                IconButtons.IconButton((Modifier) this.target, content, composer, $changed, $default);
                return Unit.INSTANCE;
            }
        }
    }
}
