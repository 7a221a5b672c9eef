/*
 * Draws small pieces of several screens from one Function2: title bars with a back action, single
 * styled text labels, an icon with a click action, and a few delegated sections. The integer
 * variant picks a switch branch each time the lambda is invoked. That branch casts the captured
 * object to the type it expects, reads a string or component from it, and passes it to a drawing
 * call together with colors and text styles read from the composer. Branches that need a callback
 * build it inside a replace group and store it in the composer's remembered slot, so it is rebuilt
 * only when the captured instance changes. Instances share no state: each holds only its variant
 * and captured object, both fixed at construction.
 */
package app.compose.screens;

import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import address.selection.DeliveryAddressSelectComponent;

import L0.i_2;

import app.recipe.detail.ComponentActionRef;

import app.cart.halve.HalvesDetailsComponent;
import app.cart.halve.HalvesState;

import app.cart2.TitleBarKt;

import androidx.activity.u_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.H2_2;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.L3_2;
import androidx.compose.material3.N3_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.c2_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;
import androidx.compose.ui.text.TextStyle;

import app.serial.SerializerProvider;

import app.ids.IdsHolder;

import app.ui.orderdestination.ComponentActions;

import app.ui2.ProductComposables;

import app.delivery4.DeliveryUtilsKt;

import app.cabinet.notifications.NotificationsSectionKt;

import app.contacts.review.Theme;

import app.contacts.form.Vacancy;

import app.di11.Restaurant;

import app.event2.RestaurantEventsComponentImpl;

import app.orderdetails.OrderInfoModel;

import app.ui.bottomnav.BottomNavigationBar;

import app.sendorder.Button;

import cabinet.CabinetComponent;

import calendar.CalendarDay;

import chat.WebimComponentImpl;

import contacts.ContactsComponent;

import galvonix.ui.GalvoNixComponent2;

import h0.C_2;

import kotlin.Unit;

import localization.LocalizationScopeContainer;

import loyalty.PointsItem;

import app.ordercreate.OrderComponentImpl;

import points.PointsHolder;
import points.PointsInfo;

import promocode.PromoCodeModel;

import app.catalog.SearchState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ui.card.CardClickAction;

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent;
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl;
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent;
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelComponent;
import arora.multiplatform.components.application.contacts.events.RestaurantEventsComponent;
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent;
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl;
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent;
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent;
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl;
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponent;
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent;
import arora.multiplatform.components.application.contacts.webim.WebimComponent;
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent;
import arora.multiplatform.components.application.order.createOrder.OrderComponent;

/**
 * Composable content lambdas of several screens merged into one class; {@code variant} selects the body
 * that runs and {@code captured} is the object that body draws from.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Read on every invoke. Values 0 through 28 select the numbered cases; any other value,
     * including negatives and 29 or higher, falls to the default branch, which expects a
     * DeliveryAddressSelectComponent.
     */
    public final int variant;

    /**
     * Its runtime class must match the cast in the branch that variant selects. Nothing checks the
     * pairing at construction, so a mismatch shows up only when invoke runs, as a
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Stores both arguments exactly as given, with no range check on variant and no type check on
     * captured.
     */
    public ScreenContentLambda(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * The composer comes in as the first argument and the change flags as the second, which must
     * be a Number. Every branch returns the same shared Unit.INSTANCE value, so callers get nothing from
     * the result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch begins with the same skip test on the low two bits of changedArg. For
        // example, 6 & 3 = 2, so the body is skipped if the composer also reports that it may
        // skip; 7 & 3 = 3, so the body always runs. A null changedArg passes the Number cast but
        // fails at intValue with a NullPointerException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip the body when the inputs are unchanged and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0 reads detailButtonText from an OrderInfoModel. It takes the style
                    // from the Typography and the color from the ColorScheme, both obtained
                    // through composer.consume on each run of the body.
                    String text = ((OrderInfoModel) this.captured).detailButtonText;
                    TextStyle style = L3_2.getJ((Typography) composer.consume(N3_2.a));
                    w3_2.b(text, null, c0_2.getG((ColorScheme) composer.consume(f0_2.a)), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Case 1 has the same shape as case 0, but its skip test and body are independent
                // of it.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label comes from the SearchState localization object. Its color comes
                    // from DeliveryUtilsKt.getAccentColor, which takes the composer as well as the
                    // scheme, unlike the plain c0_2 getters used in case 0.
                    String text = ((SearchState) this.captured).localization.text;
                    TextStyle style = L3_2.getG((Typography) composer.consume(N3_2.a));
                    i_2 weight = i_2.e;
                    w3_2.b(text, null, DeliveryUtilsKt.getAccentColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GiftMultipleComponentImpl giftMultipleComponentImpl = (GiftMultipleComponentImpl) this.captured;
                    // The title and color are read again on every run of the body; only the back
                    // action below is remembered, so a changed title text is always shown.
                    String title = giftMultipleComponentImpl.title.text;
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    // Opens the group that scopes the remembered slot. Every remembering branch in
                    // this class uses this same key constant. changedInstance compares the
                    // captured component by identity: a new component object forces a new action,
                    // while the same object lets the stored one be reused.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(giftMultipleComponentImpl);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt when the instance differs from the previous
                    // composition or when the slot still holds O.j_2.a. Otherwise the stored
                    // object is returned unchanged and no allocation happens.
                    if (changed || remembered == O.j_2.a) {
                        // Names goBack with the JVM method descriptor "goBack()V", which denotes a
                        // method taking no arguments and returning void. GiftMultipleComponent is
                        // given as the declaring class and the captured implementation object is
                        // passed alongside.
                        remembered = new ComponentActionRef(0, giftMultipleComponentImpl, GiftMultipleComponent.class, "goBack", "goBack()V", 0, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The stored object is cast to KFunction and then to Function0, so whatever
                    // class a branch stores must implement both. Every TitleBar call in this class
                    // passes the same trailing integer arguments.
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 3 passes HalvesState.headerTitle directly, with the primary color from
                    // DeliveryUtilsKt and U6.a_2.A(18) in the fourth argument position. Case 27
                    // uses the same argument layout with a different color source.
                    w3_2.b(((HalvesState) this.captured).headerTitle, null, DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer), U6.a_2.A(18), null, i_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group opens before the captured cast here, unlike in the title-bar
                    // branches. The key and the identity check on the captured object work the
                    // same way.
                    composer.startReplaceGroup(5004770);
                    HalvesDetailsComponent halvesDetailsComponent = (HalvesDetailsComponent) this.captured;
                    boolean changed = composer.changedInstance(halvesDetailsComponent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        // Builds a reference to onBackClick, descriptor "onBackClick()V", with
                        // HalvesProductDetailsComponent as the declaring class.
                        remembered = new ComponentActionRef(0, halvesDetailsComponent, HalvesProductDetailsComponent.class, "onBackClick", "onBackClick()V", 0, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered reference reaches ProductComposables.iconButton only as its
                    // Function0 argument, after the same KFunction cast the other reference
                    // branches apply.
                    ProductComposables.iconButton(androidx.compose.foundation.layout.b_2.x(k_2.a, 16, 0.0f, 0.0f, 0.0f, 14), (Function0) (KFunction) remembered, 0.0f, 0L, 0, composer, 6, 28);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GalvoNixComponent2 galvoNixComponent2 = (GalvoNixComponent2) this.captured;
                    // The title is labels.text of the captured component. The component object
                    // itself, not its text, keys the remembered reference, so a new labels value
                    // alone does not rebuild the action.
                    String title = galvoNixComponent2.labels.text;
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(galvoNixComponent2);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        // This follows the same remember pattern as the gift-multiple title bar,
                        // but uses a different reference tag and declares the goBack owner as
                        // GalvoNixScreenComponent.
                        remembered = new ComponentActionRef(0, galvoNixComponent2, GalvoNixScreenComponent.class, "goBack", "goBack()V", 0, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OrderComponentImpl orderComponentImpl = (OrderComponentImpl) this.captured;
                    // Case 6 builds the onGoBack reference before it reads the color, the reverse
                    // of case 2. It reads pageTitleText straight from the component when calling
                    // TitleBar.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(orderComponentImpl);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        remembered = new ComponentActionRef(0, orderComponentImpl, OrderComponent.class, "onGoBack", "onGoBack()V", 0, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    TitleBarKt.TitleBar(null, orderComponentImpl.pageTitleText, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 7 draws the PromoCodeModel's cancelButton text, using the same style
                    // getter and accent-color path as case 1.
                    PromoCodeModel promoCodeModel = (PromoCodeModel) this.captured;
                    TextStyle style = L3_2.getG((Typography) composer.consume(N3_2.a));
                    w3_2.b(promoCodeModel.cancelButton, null, DeliveryUtilsKt.getAccentColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 8 goes through the holder's info field before reading text, so a null
                    // info fails here with a NullPointerException.
                    PointsInfo pointsInfo = ((PointsHolder) this.captured).info;
                    TextStyle style = L3_2.getG((Typography) composer.consume(N3_2.a));
                    w3_2.b(pointsInfo.text, null, DeliveryUtilsKt.getAccentColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // getInfo() is called anew each time the body runs; this lambda keeps no copy
                    // of the result between compositions.
                    String text = ((IxnoRelComponent) this.captured).getInfo().text;
                    TextStyle style = L3_2.getG((Typography) composer.consume(N3_2.a));
                    i_2 weight = i_2.e;
                    w3_2.b(text, null, DeliveryUtilsKt.getAccentColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = ((CalendarDay) this.captured).label;
                    // Case 10 wraps k_2.a in a modifier built by androidx.compose.foundation.a_2.b
                    // from the getP color and C_2.a_3, and uses the getK style. Cases 13, 17, 19
                    // and 20 share this layout, but first apply i0_2.e(k_2.a, 1.0f) and use the
                    // getJ style.
                    w3_2.b(label, androidx.compose.foundation.a_2.b(k_2.a, c0_2.getP((ColorScheme) composer.consume(f0_2.a)), C_2.a_3), DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, L3_2.getK((Typography) composer.consume(N3_2.a)), composer, 196608, 0, 65496);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 11 emits two calls in order: K0_2.a with a painter from wd.a_2.K and an
                    // empty string, then the ContactsComponent's strings.text. Both take their
                    // color from c0_2.getB.
                    m0.b_2 painter = wd.a_2.K(2131231057, 0, composer);
                    K0_2.a(painter, "", androidx.compose.foundation.layout.b_2.x(k_2.a, 0.0f, 0.0f, 6, 0.0f, 11), c0_2.getB((ColorScheme) composer.consume(f0_2.a)), composer, 432, 0);
                    String text = ((ContactsComponent) this.captured).strings.text;
                    TextStyle style = L3_2.getN((Typography) composer.consume(N3_2.a));
                    w3_2.b(text, null, c0_2.getB((ColorScheme) composer.consume(f0_2.a)), 0L, null, i_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 12 stores a u_2 instead of a ComponentActionRef. Because variant never
                    // changes for an instance, the slot of a given branch always holds objects of
                    // one class, and u_2 must pass the same KFunction and Function0 casts.
                    RestaurantEventsComponentImpl restaurantEventsComponentImpl = (RestaurantEventsComponentImpl) this.captured;
                    String title = restaurantEventsComponentImpl.eventSubject.text;
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(restaurantEventsComponentImpl);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        remembered = new u_2(0, restaurantEventsComponentImpl, RestaurantEventsComponent.class, "goBack", "goBack()V", 0, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 13 reads the name of an app.di11.Restaurant, the class that the simple
                    // name Restaurant refers to through the imports.
                    String name = ((Restaurant) this.captured).name;
                    w3_2.b(name, androidx.compose.foundation.a_2.b(i0_2.e(k_2.a, 1.0f), c0_2.getP((ColorScheme) composer.consume(f0_2.a)), C_2.a_3), DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, L3_2.getJ((Typography) composer.consume(N3_2.a)), composer, 196608, 0, 65496);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OurRestaurantsComponentImpl ourRestaurantsComponentImpl = (OurRestaurantsComponentImpl) this.captured;
                    String title = ourRestaurantsComponentImpl.labels.text;
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(ourRestaurantsComponentImpl);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        // Case 14 names onBackClick, descriptor "onBackClick()V", with
                        // OurRestaurantsComponent as the declaring class.
                        remembered = new u_2(0, ourRestaurantsComponentImpl, OurRestaurantsComponent.class, "onBackClick", "onBackClick()V", 0, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ReviewsComponent reviewsComponent = (ReviewsComponent) this.captured;
                    // getState() is called on every run, but the remember key is the
                    // ReviewsComponent. A new state object with the same component therefore
                    // updates the title without rebuilding the goBack reference.
                    String title = reviewsComponent.getState().text;
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(reviewsComponent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        remembered = new u_2(0, reviewsComponent, ReviewsComponent.class, "goBack", "goBack()V", 0, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NewReviewComponent newReviewComponent = (NewReviewComponent) this.captured;
                    // Case 16 follows case 15 for NewReviewComponent with the onBack method. Its
                    // color is consumed inline in the TitleBar call, after the group has closed.
                    String title = newReviewComponent.getState().text;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(newReviewComponent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        remembered = new u_2(0, newReviewComponent, NewReviewComponent.class, "onBack", "onBack()V", 0, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, c0_2.getN((ColorScheme) composer.consume(f0_2.a)), composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 17 takes its title from a Theme and shares the full-width layout of
                    // case 13.
                    String title = ((Theme) this.captured).title;
                    w3_2.b(title, androidx.compose.foundation.a_2.b(i0_2.e(k_2.a, 1.0f), c0_2.getP((ColorScheme) composer.consume(f0_2.a)), C_2.a_3), DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, L3_2.getJ((Typography) composer.consume(N3_2.a)), composer, 196608, 0, 65496);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 18 supplies only the form text and the composer; every other argument
                    // is left at 0, 0L, null or false.
                    w3_2.b(((VacancyFormComponent) this.captured).getFormState().text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the fully qualified class name because the import already binds the
                    // simple name Restaurant to app.di11.Restaurant. Without it, this cast would
                    // target the case 13 class.
                    w3_2.b(((app.contacts.form.Restaurant) this.captured).name, androidx.compose.foundation.a_2.b(i0_2.e(k_2.a, 1.0f), c0_2.getP((ColorScheme) composer.consume(f0_2.a)), C_2.a_3), DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, L3_2.getJ((Typography) composer.consume(N3_2.a)), composer, 196608, 0, 65496);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 20 draws a Vacancy's name with the same layout as cases 13, 17 and 19.
                    w3_2.b(((Vacancy) this.captured).name, androidx.compose.foundation.a_2.b(i0_2.e(k_2.a, 1.0f), c0_2.getP((ColorScheme) composer.consume(f0_2.a)), C_2.a_3), DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, L3_2.getJ((Typography) composer.consume(N3_2.a)), composer, 196608, 0, 65496);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VacanciesComponentImpl vacanciesComponentImpl = (VacanciesComponentImpl) this.captured;
                    String title = vacanciesComponentImpl.strings.text;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(vacanciesComponentImpl);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        // Case 21 stores a ComponentActions reference to goBack, with
                        // VacanciesScreenComponent as the declaring class, and reads the color
                        // only after the group closes.
                        remembered = new ComponentActions(0, vacanciesComponentImpl, VacanciesScreenComponent.class, "goBack", "goBack()V", 0, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    m0.b_2 painter = wd.a_2.K(2131230881, 0, composer);
                    // Case 22 builds its modifier from k_2.a through b_2.x and then i0_2.m with
                    // 24. It reads nothing from captured until the remember group.
                    Modifier modifier = i0_2.m(androidx.compose.foundation.layout.b_2.x(k_2.a, 0.0f, 0.0f, 12, 0.0f, 11), 24);
                    composer.startReplaceGroup(5004770);
                    IdsHolder idsHolder = (IdsHolder) this.captured;
                    boolean changed = composer.changedInstance(idsHolder);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        // The stored action is a CardClickAction built from the IdsHolder and 1,
                        // not a method reference. It is later cast only to Function0, with no
                        // KFunction cast.
                        remembered = new CardClickAction(idsHolder, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered action and the modifier both go into
                    // androidx.compose.foundation.a_2.f, and its result becomes the modifier
                    // argument of the K0_2.a call.
                    K0_2.a(painter, "", androidx.compose.foundation.a_2.f(7, modifier, null, (Function0) remembered, false), 0L, composer, 48, 8);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WebimComponentImpl webimComponentImpl = (WebimComponentImpl) this.captured;
                    // Case 23 reads titleValue.text from the WebimComponentImpl and remembers an
                    // onGoBack reference with WebimComponent as the declaring class.
                    String title = webimComponentImpl.titleValue.text;
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(webimComponentImpl);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        remembered = new ComponentActions(0, webimComponentImpl, WebimComponent.class, "onGoBack", "onGoBack()V", 0, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    TitleBarKt.TitleBar(null, title, (Function0) (KFunction) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 24 passes 0L for the color and the getG style, and reads only the
                    // Button's text field.
                    w3_2.b(((Button) this.captured).text, null, 0L, 0L, null, i_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, L3_2.getG((Typography) composer.consume(N3_2.a)), composer, 196608, 0, 65502);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 25 passes the captured object, cast to H2_2, straight through with a
                    // modifier from b_2.x; no field of it is read here.
                    c2_2.h((H2_2) this.captured, androidx.compose.foundation.layout.b_2.x(k_2.a, 0.0f, 0.0f, 0.0f, 45, 7), null, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 26 hands the LocalizationScopeContainer to BottomNavigationBar.Content.
                    // It passes 0 as the last argument rather than forwarding changedArg.
                    BottomNavigationBar.Content((LocalizationScopeContainer) this.captured, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 27 uses the case 3 argument layout, but draws PointsItem text with the
                    // color from c0_2.getB.
                    String text = ((PointsItem) this.captured).text;
                    long fontSize = U6.a_2.A(18);
                    w3_2.b(text, null, c0_2.getB((ColorScheme) composer.consume(f0_2.a)), fontSize, null, i_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CabinetComponent cabinetComponent = (CabinetComponent) this.captured;
                    // Case 28 reads two fields of the CabinetComponent, strings.text and
                    // notifications, and passes both in one call with 0 as the last argument.
                    NotificationsSectionKt.showNotifications(cabinetComponent.strings.text, cabinetComponent.notifications, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default branch runs for every variant not listed above, such as 29 or
                    // -1, so captured must then be a DeliveryAddressSelectComponent.
                    DeliveryAddressSelectComponent deliveryAddressSelectComponent = (DeliveryAddressSelectComponent) this.captured;
                    String title = deliveryAddressSelectComponent.strings.title;
                    long color = c0_2.getN((ColorScheme) composer.consume(f0_2.a));
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(deliveryAddressSelectComponent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == O.j_2.a) {
                        // Stores a SerializerProvider built from the component. Unlike the
                        // reference branches, it is cast only to Function0 when passed to
                        // TitleBar, so it needs to implement only that interface.
                        remembered = new SerializerProvider(deliveryAddressSelectComponent);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    TitleBarKt.TitleBar(null, title, (Function0) remembered, false, color, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
