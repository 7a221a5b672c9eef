/*
 * Replays one of eight composable calls when invoked with a Composer and an Integer. kind picks
 * the target: 0 SyroZaContent, 1 GalvoNixContent, 2 PartnershipCard, 3 PersonCountView, 4
 * showSocialNetworks, 5 Label, 6 renderProfileInfo, and any other value ThemedContainer.
 * $component is cast to the type that target expects, so kind and component must be given as a
 * matching pair or the cast throws ClassCastException. Every call receives the stored boolean and
 * $$change with bit 0 set, converted by updateChangedFlags.
 */
package app.recipe.detail;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import app.compose.ComposableBlock;

import contacts.ContactsComponent;

import app.delivery4.DeliveryUtilsKt;

import app.gift.ranged.GalvoNixComponentUi;

import app.partnership.card.PartnershipCards;

import app.product.ProductDetailsComponent;

import app.profile.ProfileInfoCard;

import app.ui.contacts.SocialNetworksPanel;

import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent;
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent;
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent;
import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent;

import kotlin.jvm.functions.Function2;

import ui.personcount.PersonCountContent;

import kotlin.Unit;

public final class ComposeContentDispatcher implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * Passed as the second argument to targets 0 through 6 and as the first argument to
     * ThemedContainer.
     */
    public final /* synthetic */ boolean $compose;
    public final /* synthetic */ int $$change;
    /**
     * Its runtime type must match kind: ProductDetailsComponent for 0, GalvoNixComponent for 1,
     * ContactsComponent for 2, PersonCountComponent for 3, SocialNetworksComponent for 4, String
     * for 5, CabinetProfileInfoComponent for 6, and ComposableBlock otherwise.
     */
    public final /* synthetic */ Object $component;

    /**
     * kind comes from the last argument and the stored flags from the third.
     */
    public ComposeContentDispatcher(Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.$component = obj;
        this.$compose = z;
        this.$$change = i;
    }

    /**
     * Fixes kind at 7, which lands in the default branch, so the block always goes to
     * ThemedContainer.
     */
    public ComposeContentDispatcher(boolean z, ComposableBlock composableBlock, int i) {
        this.kind = 7;
        this.$compose = z;
        this.$component = composableBlock;
        this.$$change = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set on the stored flags, so a stored 0 becomes 1 before conversion.
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                SyroZaScreen.SyroZaContent((ProductDetailsComponent) this.$component, this.$compose, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                GalvoNixComponentUi.GalvoNixContent((GalvoNixComponent) this.$component, this.$compose, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                PartnershipCards.PartnershipCard((ContactsComponent) this.$component, this.$compose, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                PersonCountContent.PersonCountView((PersonCountComponent) this.$component, this.$compose, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                SocialNetworksPanel.showSocialNetworks((SocialNetworksComponent) this.$component, this.$compose, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                // In this branch the component is a String, given as the label's first argument.
                com.google.android.gms.internal.mlkit_vision_barcode.LabelContent.Label((String) this.$component, this.$compose, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                ProfileInfoCard.renderProfileInfo((CabinetProfileInfoComponent) this.$component, this.$compose, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags8 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                // Argument order differs in this branch: the boolean comes before the block.
                DeliveryUtilsKt.ThemedContainer(this.$compose, (ComposableBlock)this.$component, composer, updateChangedFlags8);
                return Unit.INSTANCE;
        }
    }
}
