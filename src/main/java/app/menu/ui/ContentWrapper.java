/*
 * Repeats one of five composable calls with arguments captured at construction. Each constructor
 * sets kind to a value from 0 to 4 and spreads its arguments over the same four Object fields, so
 * what a field holds depends on kind. invoke casts the fields back and calls: renderSection for 0,
 * renderStackContent for 1, showPromoCard for 2, AsyncImage for 3 and SurfaceContainer for 4. The
 * incoming change mask is null-checked but not read. A stored mask with bit 0 set goes through
 * updateChangedFlags instead.
 */
package app.menu.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation;

import app.ui2.ListScrollState;

import image.RemoteImages;

import app.recipe.ui.PromoCardContent;

import app.ui2.ComposeActionsKt;

import data.store.StateHolder;

import lambdas.ComposableBlock;

import stack.StackContentKt;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final Object value;
    public final Object modifier;
    public final Object animation;
    public final Object content;
    public final int flags;
    public final int flags2;

    /**
     * Kind 0: flags is an ordinary argument to renderSection and flags2 becomes the change mask.
     * content and animation hold the two ComposableBlocks in that order.
     */
    public ContentWrapper(Modifier modifier, ListScrollState listScrollState, int flags, ComposableBlock content, ComposableBlock animation, int flags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = listScrollState;
        this.flags = flags;
        this.content = content;
        this.animation = animation;
        this.flags2 = flags2;
    }

    /**
     * Kind 1 reverses the mask roles: flags is the change mask and flags2 passes through unchanged
     * as the default mask.
     */
    public ContentWrapper(StateHolder stateHolder, Modifier modifier, StackAnimation stackAnimation, ComposableBlock content, int flags, int flags2) {
        this.kind = 1;
        this.value = stateHolder;
        this.modifier = modifier;
        this.animation = stackAnimation;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * Kind 2 stores only strings and a list: modifier holds the primary text, value the secondary,
     * content the tertiary and animation the list. flags2 is the change mask.
     */
    public ContentWrapper(String primaryText, String secondaryText, String tertiaryText, int flags, List list, int flags2) {
        this.kind = 2;
        this.modifier = primaryText;
        this.value = secondaryText;
        this.content = tertiaryText;
        this.flags = flags;
        this.animation = list;
        this.flags2 = flags2;
    }

    /**
     * Kind 3: value holds the image source, content the description and animation the
     * ContentScale. flags is the change mask and flags2 the default mask.
     */
    public ContentWrapper(String source, String description, Modifier modifier, ContentScale contentScale, int flags, int flags2) {
        this.kind = 3;
        this.value = source;
        this.content = description;
        this.modifier = modifier;
        this.animation = contentScale;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * Kind 4: value holds the inner Modifier, content the Function0 action and animation the
     * Function3 block. flags is the change mask and flags2 the default mask.
     */
    public ContentWrapper(Modifier modifier, Modifier innerModifier, Function0 action, Function3 block, int flags, int flags2) {
        this.kind = 4;
        this.modifier = modifier;
        this.value = innerModifier;
        this.content = action;
        this.animation = block;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags2 | 1);
                ComposableBlock content = (ComposableBlock) this.content;
                // The local named listState holds the second ComposableBlock from animation; the
                // ListScrollState comes from value.
                ComposableBlock listState = (ComposableBlock) this.animation;
                SinglePageMenuContent.renderSection((Modifier) this.modifier, (ListScrollState) this.value, this.flags, content, listState, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, a stored flags of 6 reaches renderStackContent as
                // updateChangedFlags(7), while flags2 passes as stored.
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                ComposableBlock content = (ComposableBlock) this.content;
                int $default = this.flags2;
                StackContentKt.renderStackContent((StateHolder) this.value, (Modifier) this.modifier, (StackAnimation) this.animation, content, composer, $changed, $default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags2 | 1);
                int flags = this.flags;
                List list = (List) this.animation;
                // Arguments follow the constructor's order: the three texts, then flags, then the
                // list, as stored in modifier, value, content and animation.
                PromoCardContent.showPromoCard((String) this.modifier, (String) this.value, (String) this.content, flags, list, composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                ContentScale contentScale = (ContentScale) this.animation;
                int $default = this.flags2;
                RemoteImages.AsyncImage((String) this.value, (String) this.content, (Modifier) this.modifier, contentScale, composer, $changed, $default);
                return Unit.INSTANCE;
            }
            // The default branch handles kind 4 and any other value, though the constructors only
            // set 0 to 4.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
                Function3 block = (Function3) this.animation;
                int $default = this.flags2;
                ComposeActionsKt.SurfaceContainer((Modifier) this.modifier, (Modifier) this.value, (Function0) this.content, block, composer, $changed, $default);
                return Unit.INSTANCE;
            }
        }
    }
}
