/*
 * Supplies composable content for cabinet, address and pricing screens through one Function2 whose
 * integer kind picks the branch. A caller builds an instance with a kind and the object that
 * branch reads. The Compose runtime then calls invoke with a Composer and a changed-flags integer.
 * Each branch first checks whether it may skip, then reads strings from the captured object and
 * hands them to title bar, header, icon button or w3_2.b calls. Branches that attach a back action
 * cache the callback in the composition, so it is rebuilt only when the captured component
 * instance changes.
 */
package jalvito;

import app.address.selector.AddressEditor;

import typography.Alignment2;


import app.localization.ErrorScreenLocalization;

import decoration.DefaultModifierSpec;

import app.address.suggest.AddressSuggestsActions;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.L3_2;
import androidx.compose.material3.N3_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.k_2;
import androidx.compose.ui.text.T_2;

import arora.multiplatform.components.application.cabinet.components.legalInformation.details.LegalInformationDetailsComponent;
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent;
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent;
import arora.multiplatform.components.application.cabinet.components.orderHistoryList.OrderHistoryListComponent;
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent;
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent;
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent;
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressSuggests.AddressSuggestsComponent;

import app.cabinet.changepassword.ChangePasswordModel;
import app.cabinet.ui2.ComponentFunctionRef;
import app.cart2.TitleBarKt;
import app.delivery4.DeliveryUtilsKt;
import app.syroza.AggregatorItem;
import app.legalinfo.state.LegalInfoDetailsComponent;
import app.menu2.ComponentActionHandler;
import app.order4.OrderHistoryListComponentImpl;
import app.packages.ResultKt;
import app.ui.components.ScreenHeader;
import app.ui2.ProductComposables;

import color.ColorAlphaUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CabinetScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 10 have their own cases, and every other value, such
     * as 11 or a negative number, runs the default branch.
     */
    public final int kind;
    /**
     * The object each branch reads; its runtime type must match what the chosen kind casts it to,
     * or invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Stores both values without checking that they fit together, so a wrong pairing only shows up
     * when invoke runs.
     */
    public CabinetScreenContent(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer and the second to Number, and every
        // branch returns Unit.INSTANCE whether it skipped or composed.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags integer equal 2 and the composer
                // reports it may skip; for example flags 6 gives 6 & 3 = 2 and can skip, while
                // flags 3 gives 3 and always composes.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the title from the component's config and consumes the color from
                    // composition locals before building the back callback.
                    final LegalInfoDetailsComponent legalInformationDetailsComponent = (LegalInfoDetailsComponent) this.captured;
                    String detailsScreenTitle = legalInformationDetailsComponent.config.detailsScreenTitle;
                    long j = ((c0_2) composer.consume(f0_2.a)).n;
                    // The replace group brackets the remember logic and is closed by
                    // endReplaceGroup before TitleBar runs, so the slot positions stay aligned
                    // across recompositions.
                    composer.startReplaceGroup(5004770);
                    boolean l = composer.changedInstance(legalInformationDetailsComponent);
                    Object g = composer.rememberedValue();
                    // A new callback is made on first composition, when the slot still holds
                    // Composer.Companion.getEmpty(), or when changedInstance reports a different
                    // component object; otherwise the stored one is reused, so TitleBar receives
                    // the same reference.
                    if (l || g == Composer.Companion.getEmpty()) {
                        final int i = 0;
                        // The handler receives the component, the LegalInformationDetailsComponent
                        // interface, the method name and its JVM descriptor; the trailing 10
                        // differs from the 12 and 19 used in the other title bar branches.
                        g = new ComponentActionHandler(i, legalInformationDetailsComponent, LegalInformationDetailsComponent.class, "onBack", "onBack()V", i, 10);
                        composer.updateRememberedValue(g);
                    }
                    composer.endReplaceGroup();
                    // The remembered value is cast to Function0, so the stored handler must
                    // implement it or this cast throws.
                    TitleBarKt.TitleBar(null, detailsScreenTitle, (Function0) g, false, j, composer, 3072, 1);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Emits the new price, then the b_2.e call with a value of 4, then the old
                    // price.
                    AggregatorItem aggregatorItem = (AggregatorItem) this.captured;
                    String str = aggregatorItem.newPrice;
                    long j2 = ((c0_2) composer2.consume(f0_2.a)).b;
                    T_2 priceStyle = ((L3_2) composer2.consume(N3_2.a)).k;
                    Alignment2 alignment2 = Alignment2.emphasized;
                    // The new price uses the color and text style read from composition locals,
                    // with Alignment2.emphasized.
                    w3_2.b(str, null, j2, 0L, null, alignment2, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer2, 196608, 0, 65498);
                    androidx.compose.foundation.layout.b_2.e(composer2, i0_2.q(k_2.a, 4));
                    long j3 = ((c0_2) composer2.consume(f0_2.a)).b;
                    // The old price uses the same base color at alpha 0.65, size 11,
                    // Alignment2.regular and DefaultModifierSpec.lineThrough.
                    w3_2.b(aggregatorItem.oldPrice, null, ColorAlphaUtils.withAlpha(j3, 0.65f), ResultKt.textSize(11), null, Alignment2.regular, null, 0L, DefaultModifierSpec.lineThrough, null, 0L, 0, false, 0, 0, null, null, composer2, 100862976, 0, 130770);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String str2 = ((ErrorScreenLocalization) this.captured).restartButton;
                    // The restart label comes from the localization object and is passed with size
                    // 18 and Alignment2.emphasized.
                    w3_2.b(str2, null, ((c0_2) composer3.consume(f0_2.a)).b, ResultKt.textSize(18), null, Alignment2.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Follows the same pattern as branch 0, but the title comes from
                    // localizedStrings and the handler targets NotificationsComponent.onBack with
                    // trailing value 12.
                    final DefaultNotificationsComponent defaultNotificationsComponent = (DefaultNotificationsComponent) this.captured;
                    String str3 = defaultNotificationsComponent.localizedStrings.title;
                    long j4 = ((c0_2) composer4.consume(f0_2.a)).n;
                    composer4.startReplaceGroup(5004770);
                    boolean l2 = composer4.changedInstance(defaultNotificationsComponent);
                    Object g2 = composer4.rememberedValue();
                    if (l2 || g2 == Composer.Companion.getEmpty()) {
                        final int i2 = 0;
                        g2 = new ComponentActionHandler(i2, defaultNotificationsComponent, NotificationsComponent.class, "onBack", "onBack()V", i2, 12);
                        composer4.updateRememberedValue(g2);
                    }
                    composer4.endReplaceGroup();
                    TitleBarKt.TitleBar(null, str3, (Function0) g2, false, j4, composer4, 3072, 1);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Reads the title from the config; unlike branches 0 and 3, the color is
                    // consumed inside the TitleBar argument list, after the replace group is
                    // closed.
                    final OrderHistoryListComponentImpl orderHistoryListComponentImpl = (OrderHistoryListComponentImpl) this.captured;
                    String str4 = orderHistoryListComponentImpl.config.title;
                    composer5.startReplaceGroup(5004770);
                    boolean l3 = composer5.changedInstance(orderHistoryListComponentImpl);
                    Object g3 = composer5.rememberedValue();
                    if (l3 || g3 == Composer.Companion.getEmpty()) {
                        final int i3 = 0;
                        // Binds onBackPress rather than onBack, with trailing value 19.
                        g3 = new ComponentActionHandler(i3, orderHistoryListComponentImpl, OrderHistoryListComponent.class, "onBackPress", "onBackPress()V", i3, 19);
                        composer5.updateRememberedValue(g3);
                    }
                    composer5.endReplaceGroup();
                    TitleBarKt.TitleBar(null, str4, (Function0) g3, false, ((c0_2) composer5.consume(f0_2.a)).n, composer5, 3072, 1);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // getSuggestions() is called on each composition that is not skipped, and only
                    // its title is used here.
                    final AddressSuggestsComponent addressSuggestsComponent = (AddressSuggestsComponent) this.captured;
                    String str5 = addressSuggestsComponent.getSuggestions().title;
                    composer6.startReplaceGroup(5004770);
                    boolean l4 = composer6.changedInstance(addressSuggestsComponent);
                    Object g4 = composer6.rememberedValue();
                    if (l4 || g4 == Composer.Companion.getEmpty()) {
                        // AddressSuggestsActions receives the component and 0; the result is
                        // cached under the same rule as the ComponentActionHandler callbacks and
                        // then cast to Function0.
                        g4 = new AddressSuggestsActions(addressSuggestsComponent, 0);
                        composer6.updateRememberedValue(g4);
                    }
                    composer6.endReplaceGroup();
                    // Passes true, then false, as the two flags after the callback; this branch
                    // consumes no color.
                    ScreenHeader.showHeader(str5, (Function0) g4, true, false, composer6, 3456, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Here the replace group opens before the captured object is cast; the cast
                    // still happens inside the group and does not change what is remembered.
                    composer7.startReplaceGroup(5004770);
                    final AddressEditor addressEditComponent = (AddressEditor) this.captured;
                    boolean l5 = composer7.changedInstance(addressEditComponent);
                    Object g5 = composer7.rememberedValue();
                    if (l5 || g5 == Composer.Companion.getEmpty()) {
                        final int i5 = 0;
                        // Uses ComponentFunctionRef instead of ComponentActionHandler, bound to
                        // AddressEditComponent.onGoBack with trailing value 2; the captured object
                        // must be an AddressEditor.
                        g5 = new ComponentFunctionRef(i5, addressEditComponent, AddressEditComponent.class, "onGoBack", "onGoBack()V", i5, 2);
                        composer7.updateRememberedValue(g5);
                    }
                    composer7.endReplaceGroup();
                    // The icon button receives no label text; only the cached back callback comes
                    // from the captured component.
                    ProductComposables.iconButton(null, (Function0) g5, 0.0f, 0L, 0, composer7, 0, 29);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // The label style is read from the N3_2.a local, and its color comes from
                    // DeliveryUtilsKt.getAccentColor, which also takes the composer.
                    String str6 = ((ChangeGenderSlotComponent) this.captured).getLocalizedStrings().label;
                    T_2 labelStyle = ((L3_2) composer8.consume(N3_2.a)).g;
                    w3_2.b(str6, null, DeliveryUtilsKt.getAccentColor((c0_2) composer8.consume(f0_2.a), composer8), 0L, null, Alignment2.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer8, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Takes the cancel label from the password model and passes it with size 18,
                    // accent color and Alignment2.regular; branches 9 and 10 repeat this shape
                    // with other captured types.
                    String str7 = ((ChangePasswordModel) this.captured).cancelButton;
                    Alignment2 buttonWeight = Alignment2.regular;
                    w3_2.b(str7, null, DeliveryUtilsKt.getAccentColor((c0_2) composer9.consume(f0_2.a), composer9), ResultKt.textSize(18), null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Differs from branch 10 only in the captured type it casts to before reading
                    // buttonLabel.
                    String str8 = ((DeleteProfileSlotComponent) this.captured).getLocalizedStrings().buttonLabel;
                    w3_2.b(str8, null, DeliveryUtilsKt.getAccentColor((c0_2) composer10.consume(f0_2.a), composer10), ResultKt.textSize(18), null, Alignment2.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    String str9 = ((SelectDeleteReasonSlotComponent) this.captured).getLocalizedStrings().buttonLabel;
                    w3_2.b(str9, null, DeliveryUtilsKt.getAccentColor((c0_2) composer11.consume(f0_2.a), composer11), ResultKt.textSize(18), null, Alignment2.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            // Any kind not matched above lands here, so for those values the captured object must
            // be a ChangeMainContactComponent.
            default:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // The title is read through getLocalizedStrings().texts and passed with size
                    // 16, Alignment2.emphasized and the base color rather than the accent color.
                    w3_2.b(((ChangeMainContactComponent) this.captured).getLocalizedStrings().texts.title, null, ((c0_2) composer12.consume(f0_2.a)).b, ResultKt.textSize(16), null, Alignment2.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
        }
    }
}
