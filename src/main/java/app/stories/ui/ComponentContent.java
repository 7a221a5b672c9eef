/*
 * A Compose content callback that reuses one set of fields for two unrelated composables, chosen
 * by the constructor that built it. Variant 0 replays VideoPlayerView with a text, a modifier, a
 * subtitle, two Function0 callbacks and a PagerState. Variant 1 replays CatalogList with a list, a
 * map, two Function1 callbacks and two strings. Fields are stored under broad types and cast back
 * in invoke, so each field must hold the type its variant expects.
 */
package app.stories.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.PagerState;

import app.ui.common.ComposeHelpers;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentContent implements Function2 {
    public final Function $onClick;
    public final Object $onComponentEvent;
    public final Object $pagerState;
    public final int $$changed;
    public final int $$default;
    public final int variant;
    public final String $subtitle;
    public final String $text;
    public final Object $this_ComponentsContent;

    /**
     * Builds variant 0: i is stored in $$default and passed as the default-argument int, and i2 is
     * stored in $$changed and used as the change flags.
     */
    public ComponentContent(String str, Modifier modifier, String str2, Function0 function0, Function0 function02, PagerState pagerState, int i, int i2) {
        this.variant = 0;
        this.$text = str;
        this.$this_ComponentsContent = modifier;
        this.$subtitle = str2;
        this.$onComponentEvent = function0;
        this.$onClick = function02;
        this.$pagerState = pagerState;
        this.$$default = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int p = compose.ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
                String str = this.$text;
                PagerState pagerState = (PagerState) this.$pagerState;
                int i2 = this.$$default;
                ComposeHelpers.VideoPlayerView(str, (Modifier) this.$this_ComponentsContent, this.$subtitle, (Function0) this.$onComponentEvent, (Function0) this.$onClick, pagerState, i2, composer, p);
                return Unit.INSTANCE;
            default:
                // In variant 1 the two int fields trade roles. $$default holds the change flags,
                // which get the low bit and go through updateChangedFlags, while $$changed is
                // passed through unchanged as the last argument.
                int p2 = compose.ComposeNodeHelper.updateChangedFlags(this.$$default | 1);
                String str2 = this.$subtitle;
                int i3 = this.$$changed;
                catalog.CatalogListKt.CatalogList((List) this.$this_ComponentsContent, (Map) this.$onComponentEvent, (Function1) this.$onClick, (Function1) this.$pagerState, this.$text, str2, composer, p2, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1. Despite the field names, the list goes into $this_ComponentsContent and
     * the map into $onComponentEvent. The two Function1 callbacks go into $onClick and
     * $pagerState.
     */
    public ComponentContent(List list, Map map, Function1 function1, Function1 function12, String str, String str2, int i, int i2) {
        this.variant = 1;
        this.$this_ComponentsContent = list;
        this.$onComponentEvent = map;
        this.$onClick = function1;
        this.$pagerState = function12;
        this.$text = str;
        this.$subtitle = str2;
        this.$$default = i;
        this.$$changed = i2;
    }
}
