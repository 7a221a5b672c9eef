/*
 * Holds one component object and a kind code, and on invoke calls the Compose content function
 * that kind selects, exposed as a Function2 taking a Composer and an int. The kind picks both the
 * content function and the cast applied to the stored component, so each kind must be paired with
 * a component of the matching type, or invoke throws ClassCastException. Every branch sets bit 1
 * of the captured changed bits, runs them through updateChangedFlags, passes the result along with
 * the Composer, and returns Unit.
 */
package app.cart2;

import promocode.ui.PromoCodeInputContentKt;
import promocode.ui.PromoCodeScreen;
import timeselect.ui.TimeSelectDefaultScreen;

import app.cart.ui2.RecommendationsSection2;
import app.card.DeliveryZoneScreen;
import app.delivery3.DistrictDeliveryInfoContent;
import app.di9.DateParser;
import app.dropdown.ReservationSlotScreenKt;
import app.event2.RestaurantEventsComponentImpl;
import app.order.ui.OrderTypeSectionView;
import app.ordercreate.OrderComponentImpl;
import app.partnership.card.OurRestaurantsSection;
import app.payment2.PaymentMethodContent;
import app.payment2.PaymentMethodSelectContent;
import app.rating.ChangeCitySlotScreen;
import app.ui.common.ComposeHelpers;
import app.ui.card3.ChangeProductContentKt;
import formcontent.CustomerSection;
import zenmeVel.ui.ZenmeVelSlotContent;
import timeselect.ui.SelectableChip;
import ui.card.VacancyFormKt;
import ellevan.ElleVanSelectList;
import cartnote.CartNoteSectionKt;
import autherrors.AuthErrorsLocalizationCompanion;
import cartdiscount.CartDiscountSectionKt;
import ordercomment.OrderCommentScreen;
import app.ixnorel.IxnoRelScreenKt;
import deliveryarea.DeliveryAreaDtoCompanion;
import dateconversion.DateConverter;
import sizing.SizeModifiers;
import lazyfactory.LazyFactory;

import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent;
import arora.multiplatform.components.application.cart.messages.ClientStateMessagesComponent;
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelComponent;
import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent;
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent;
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent;
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponentImpl;
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent;
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl;
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent;
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent;
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent;
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent;
import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent;
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl;
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent;
import arora.multiplatform.components.application.order.createOrder.callback.OrderCallbackComponent;
import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent;
import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent;
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent;
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent;
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent;
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent;
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent;
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent;
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent;
import arora.multiplatform.components.application.order.createOrder.zenmeVel.slot.ZenmeVelSlotComponent;
import arora.multiplatform.components.application.order.createOrder.receiveCheck.ReceiveCheckMethodComponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

/**
 * One class covers thirty branches: kinds 0 to 28 each have an explicit case, and every other
 * value goes to the default.
 */
public final class ComponentRenderer implements Function2 {
    /**
     * Held as Object and cast only inside invoke, so the constructor accepts any value. A wrong
     * type surfaces on the first invocation, not at construction.
     */
    public final Object component;
    /**
     * Captured once and never changed by invoke, so repeated calls hand the same processed flags
     * to the content function.
     */
    public final int changedBits;
    /**
     * Chooses the switch branch in invoke. Values outside 0 to 28 all take the default branch.
     */
    public final int kind;

    /**
     * Parameters arrive as changedBits, kind, component, unlike the field order. Swapping the two
     * ints still compiles but picks another branch; for example, kind 3 and changedBits 0 passed
     * in reverse select kind 0 and cast to OrderComponentImpl.
     */
    public ComponentRenderer(int changedBits, int kind, Object component) {
        this.kind = kind;
        this.component = component;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) intObj;
        // Each case first null-checks the int argument, with getClass in cases 0, 13, 16, 21 and
        // 28 and intValue in the rest. Either throws NullPointerException on null, and the value
        // is otherwise unused.
        switch (kind) {
            case 0:
                flags.getClass();
                // Kind 0 expects an OrderComponentImpl. With changedBits 0 the word handed to
                // updateChangedFlags is 1, and with 6 it is 7; only the lowest bit is forced, and
                // the rest pass through as captured.
                LazyFactory.orderContent((OrderComponentImpl) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 1:
                flags.intValue();
                ChangeProductContentKt.changeProductContent((ChangeProductComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 2:
                flags.intValue();
                DateParser.clientStateMessagesContent((ClientStateMessagesComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kind 3 must be built with an OrderCallbackComponent, the type CartDiscountSection is
            // called with here.
            case 3:
                flags.intValue();
                CartDiscountSectionKt.CartDiscountSection((OrderCallbackComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kinds 4 and 5 both concern promo codes but take different types.
            // PromoCodeInputComponent renders the input content, and PromoCodeComponent renders
            // the promo code screen.
            case 4:
                flags.intValue();
                PromoCodeInputContentKt.PromoCodeInputContent((PromoCodeInputComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 5:
                flags.intValue();
                PromoCodeScreen.renderPromoCode((PromoCodeComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kind 6 casts to OrderCommentComponent. Kinds 3, 6, 8, 11, 12, 14, 15, 18, 20, 23, 26
            // and the default all take component types from the order creation packages.
            case 6:
                flags.intValue();
                OrderCommentScreen.renderOrderComment((OrderCommentComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 7:
                flags.intValue();
                RecommendationsSection2.render((RecommendationsComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 8:
                flags.intValue();
                CustomerSection.render((OrderCustomerComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kind 9 expects an IxnoRelComponent from the cart points package and renders
            // IxnoRelScreen.
            case 9:
                flags.intValue();
                IxnoRelScreenKt.IxnoRelScreen((IxnoRelComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kind 10 takes the OurRestaurantsComponent type and kind 21 takes
            // OurRestaurantsComponentImpl. They call different content functions, so choosing
            // between them changes what is drawn, not just the cast.
            case 10:
                flags.intValue();
                OurRestaurantsSection.render((OurRestaurantsComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kinds 11 and 12 split time selection between a default select and a range select.
            // Each has its own component type, so a caller must pick the kind that matches the
            // component it holds.
            case 11:
                flags.intValue();
                TimeSelectDefaultScreen.renderTimeSelect((TimeSelectDefaultComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 12:
                flags.intValue();
                SelectableChip.timeSelectRange((TimeSelectRangeComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Cases 13, 16, 21 and 28 cast to classes named with Impl. Only those classes or their
            // subclasses pass the cast.
            case 13:
                flags.getClass();
                DeliveryZoneScreen.DeliveryZoneContent((DeliveryZoneComponentImpl) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kind 14 renders the payment method screen, and kind 15 its selection screen. Each
            // requires its own component type.
            case 14:
                flags.intValue();
                PaymentMethodContent.PaymentMethodScreen((PaymentMethodComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 15:
                flags.intValue();
                PaymentMethodSelectContent.PaymentMethodSelectScreen((PaymentMethodSelectComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 16:
                flags.getClass();
                DeliveryAreaDtoCompanion.restaurantEventsContent((RestaurantEventsComponentImpl) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kinds 17, 19 and 24 take slot components from the contacts packages: partnership,
            // reservation and change-city. Each has its own content function.
            case 17:
                flags.intValue();
                DateConverter.partnershipSlotContent((PartnershipSlotComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 18:
                flags.intValue();
                ZenmeVelSlotContent.SlotContent((ZenmeVelSlotComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 19:
                flags.intValue();
                ReservationSlotScreenKt.ReservationSlotContent((ReservationSlotComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kind 20 must be built with a ReceiveCheckMethodComponent, the type CartNoteSection
            // is called with here.
            case 20:
                flags.intValue();
                CartNoteSectionKt.CartNoteSection((ReceiveCheckMethodComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 21:
                flags.getClass();
                AuthErrorsLocalizationCompanion.ourRestaurantsContent((OurRestaurantsComponentImpl) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kinds 22 and 25 take the reviews component and the new review component; kind 24
            // belongs to the new review slot package. Kind 22 shares LazyFactory with kind 0.
            case 22:
                flags.intValue();
                LazyFactory.reviewsContent((ReviewsComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 23:
                flags.intValue();
                OrderTypeSectionView.render((OrderTypeSectionComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 24:
                flags.intValue();
                ChangeCitySlotScreen.ChangeCitySlotContent((ChangeCitySlotComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 25:
                flags.intValue();
                ComposeHelpers.NewReviewScreen((NewReviewComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 26:
                flags.intValue();
                DistrictDeliveryInfoContent.DistrictDeliveryInfo((DistrictDeliveryInfoComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Kind 27 renders a VacancyForm from a VacancyFormComponent. Kind 28 renders the
            // vacancies content from a VacanciesComponentImpl.
            case 27:
                flags.intValue();
                VacancyFormKt.VacancyForm((VacancyFormComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 28:
                flags.getClass();
                SizeModifiers.vacanciesContent((VacanciesComponentImpl) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            // Any kind not listed, including negative values and anything above 28, lands here and
            // casts to ElleVanSelectComponent. A component of any other type therefore fails with
            // ClassCastException.
            default:
                flags.intValue();
                ElleVanSelectList.Content((ElleVanSelectComponent) component, composer, ComposeNodeHelper.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
