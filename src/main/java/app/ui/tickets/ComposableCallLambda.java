/*
 * Holds the arguments of one composable call and picks the target by kind. The Modifier-first
 * constructor sets kind 0, which renders TicketDetails.INSTANCE.TicketHeader. The title-first
 * constructor sets kind 1, which renders ComposeCard.render. Both paths OR the stored flags with 1
 * and pass them through updateChangedFlags.
 */
package app.ui.tickets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cards.ComposeCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    /**
     * Only the constructors set kind: 0 for the Modifier-first one, 1 for the title-first one.
     */
    public final int kind;
    public final int changedBits;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public ComposableCallLambda(Modifier modifier, String title, String subtitle, int changedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        int changedBits = this.changedBits;
        Modifier modifier = this.modifier;
        // Any kind other than 0 takes the card branch; only 1 is ever stored.
        switch (kind) {
            case 0:
                String headerTitle = this.title;
                changed.intValue();
                TicketDetails.INSTANCE.TicketHeader(modifier, headerTitle, this.subtitle, composer, composeutil.ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                String cardTitle = this.title;
                int updatedChanged = composeutil.ComposeNodeHelper.updateChangedFlags(changedBits | 1);
                String cardSubtitle = this.subtitle;
                // ComposeCard.render takes the flags and composer first, unlike TicketHeader,
                // which takes them last.
                ComposeCard.render(updatedChanged, composer, modifier, cardTitle, cardSubtitle);
                return Unit.INSTANCE;
        }
    }

    public ComposableCallLambda(String title, Modifier modifier, String subtitle, int changedBits) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
    }
}
