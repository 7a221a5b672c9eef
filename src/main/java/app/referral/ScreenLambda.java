/*
 * Binds one screen-level composable call to the single value it renders, so that the call can be
 * made by invoking this object as a Function2 with a Composer and an Integer. The constructor
 * stores changed, kind and component. invoke switches on kind, casts component to the type that
 * branch's call takes, and passes it with the Composer and the stored flags with their lowest bit
 * set. Kinds 0 to 28 each have their own branch. Every other value goes to the default branch, and
 * every branch that completes returns Unit.INSTANCE. All fields are final, so a given instance
 * makes the same call, with the same flags, every time.
 */
package app.referral;

import app.cart.halve.HalvesDetailsComponent;
import app.arrays.ComposeNodeHelper;
import app.lunch.LunchProductDetailsComponentImpl;
import orderstate.OrderScreenState;
import app.ui.components.PurchaseStateScreen;
import app.stocks.ui.StocksItemView;
import app.stocks.ui.StocksScreen;
import app.theme.RanksDetailsComposables;
import app.stocks.ui2.StockDetailsScreen;
import app.stories.ui.StoriesScreen;
import app.ui.cabinet.CabinetTabsKt;
import app.compose.screens.LastOrderKt;
import app.ordering.ui.SectionTitleKt;
import app.ordering.ui.SearchBarContent;
import app.dishes.ui.BraviLinContent;
import app.ui.products.FavoritesScreenKt;
import app.screen.state.StateScreen;
import app.screen.state.SectionsScreen;
import app.menu.category.CategoryComponent;
import cabinet.tabs.CabinetTabsHost;
import ui.actions.RalmeNoSectionKt;
import ui.lunchProducts.LunchProductDetailsKt;
import app.ui.tickets.TicketsList;
import lunchslots.LunchSlotProductsSelectContent;
import app.ui.card2.AdditionalProductSectionKt;
import app.ui.obterix.ObteRixViewComposables;
import promotion.PromotionKind;
import app.order.compose.OrderDeliveryPriceSection;
import app.gift.callbacks.GiftMultipleBar;
import app.gift.callbacks.GiftMultipleScreen;
import app.gift.ranged.GalvoNixScreenKt;
import lazy.LazyFactory;
import app.di9.DateParser;
import app.cart.store.ProductDetailsComponent;
import cart.quarter.CartComponent;
import galvonix.ui.GalvoNixComponent2;
import com.google.crypto.tink.internal.v_2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent;
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent;
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent;
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent;
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent;
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent;
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent;
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent;
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent;
import arora.multiplatform.components.application.cart.obteRix.ObteRixViewComponent;
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent;
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl;
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent;
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent;
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent;
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent;
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent;
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent;
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent;
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent;
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent;

import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {

    /**
     * Any int is accepted: values 0 to 28 select named branches and every other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Typed Object because each kind stores a different type. The runtime type must match the cast
     * in the branch that kind selects (for example, kind 9 needs a String and kind 3 a
     * DefaultStocksComponent), or invoke throws ClassCastException.
     */
    public final Object component;
    /**
     * Stored once and never changed, so repeated invocations pass the same flags each time.
     */
    public final int changed;

    /**
     * Parameters come in the order changed, kind, component, which differs from the field order:
     * ScreenLambda(0, 5, c) means changed 0 and kind 5, and swapping the two ints selects a
     * different branch.
     */
    public ScreenLambda(int changed, int kind, Object component) {
        this.kind = kind;
        this.component = component;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case takes the same three steps: check changedArg, compute the flags from changed,
        // and make one call with the cast component. Only the cast and the target call differ.
        switch (this.kind) {
            case 0: {
                // changedArg is cast to Integer and then dereferenced with intValue() here or
                // getClass() elsewhere. Either form throws on null or on a non-Integer, and the
                // value is dropped, so the flags come from the stored field.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing with 1 sets the lowest bit before ComposeNodeHelper.updateChangedFlags
                // sees the value: changed 0 gives 1, 8 gives 9, and 9 stays 9. Every branch does
                // the same.
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                ReferralBannerContent.ReferralBannerContent((ReferralBannerComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                ReferralCodeContentKt.renderReferralCode((ReferralCodeComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kind 2 casts to StocksComponent, while kind 3 casts to DefaultStocksComponent.
                // These are separate casts, so a value fits both kinds only if it is of both
                // types.
                StocksItemView.RenderStocksItem((StocksComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                StocksScreen.RenderStocksScreen((DefaultStocksComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                RanksDetailsComposables.RanksDetailsContent((RanksDetailsComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kinds 5 and 6 cast to DefaultStockDetailsComponent and DefaultStoriesComponent,
                // so the stored value must be of those exact types or their subtypes.
                StockDetailsScreen.StockDetailsContent((DefaultStockDetailsComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                StoriesScreen.render((DefaultStoriesComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kind 7 casts to CabinetTabsComponent, not to the CabinetTabsHost that kind 14
                // takes. Each of the two kinds needs its own type.
                CabinetTabsKt.CabinetTabs((CabinetTabsComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                LastOrderKt.LastOrder((LastOrderComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kind 9 is the only branch whose stored value is a String rather than a
                // component. The text goes straight to the call with the usual flags.
                SectionTitleKt.sectionTitle((String) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                SearchBarContent.SearchBar((SearchComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                BraviLinContent.BraviLin((BraviLinComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                FavoritesScreenKt.FavoritesScreen((UserFavoritesComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Casting null never throws, so a null component passes this and every other cast
                // and reaches the called function as null.
                StateScreen.ShowScreenState((CategoryComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Casts to CabinetTabsHost, which is a different type from the
                // CabinetTabsComponent that kind 7 requires.
                SectionsScreen.ShowSectionsList((CabinetTabsHost) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                RalmeNoSectionKt.RalmeNoSection((RalmeNoComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kind 16 needs the LunchProductDetailsComponentImpl class itself, while kind 18
                // casts to LunchSlotProductsSelectComponent. Values for the two kinds are not
                // interchangeable.
                LunchProductDetailsKt.LunchProductDetails((LunchProductDetailsComponentImpl) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                TicketsList.TicketsContent((TicketsComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                LunchSlotProductsSelectContent.render((LunchSlotProductsSelectComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kind 19 stores an OrderScreenState rather than a type named as a component, and
                // passes it through unchanged with the Composer and flags.
                v_2.c((OrderScreenState) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                AdditionalProductSectionKt.AdditionalProductSection((AdditionalProductComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                ObteRixViewComposables.renderObteRixView((ObteRixViewComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Which type kind 22 accepts is fixed by this cast to ProductDetailsComponent, not
                // by the name of the class it calls.
                PromotionKind.showPromotion((ProductDetailsComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                OrderDeliveryPriceSection.DeliveryPriceContent((OrderDeliveryPriceComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kind 24 casts to GiftMultipleComponentImpl, while kind 25 casts to
                // GiftMultipleComponent. A value that is only a GiftMultipleComponent fits kind 25
                // but fails here with ClassCastException.
                GiftMultipleBar.ShowGiftMultipleBar((GiftMultipleComponentImpl) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                GiftMultipleScreen.show((GiftMultipleComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                PurchaseStateScreen.showState((HalvesDetailsComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Kind 27 casts to GalvoNixScreenComponent, while the default branch casts to
                // GalvoNixComponent2. Values for kind 27 and for out-of-range kinds therefore need
                // different types, unless one object is of both.
                GalvoNixScreenKt.GalvoNixContent((GalvoNixScreenComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // Any result of LazyFactory.create is discarded. As in every other branch, invoke
                // returns Unit.INSTANCE.
                LazyFactory.create((CartComponent) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // This branch catches every kind not listed above, so any out-of-range kind ends up
            // here. The component must then be a GalvoNixComponent2, or the cast throws.
            default: {
                // Reached for kind 29, for negative kinds, and for anything above 29, with the
                // same changedArg check and flag step as the named cases.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // The stored component is cast to GalvoNixComponent2 here.
                DateParser.parse((GalvoNixComponent2) this.component, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
