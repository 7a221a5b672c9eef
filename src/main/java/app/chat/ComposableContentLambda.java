/*
 * A single Function2 that renders one of 30 screens or sections, chosen by $r8$classId. It passes
 * the stored content object and the Composer received on invoke to that screen's composable
 * function. Each branch casts content to its own expected type, so the id and the content must be
 * set together; a mismatch fails with ClassCastException only when invoke runs. Every branch
 * forwards part with bit 0 set, through ComposeNodeHelper.updateChangedFlags, as the changed-flags
 * argument.
 */
package app.chat;

import androidx.compose.runtime.Composer;

import app.auth.components.AuthCodeComponentImpl;
import app.auth.components.AuthLoginComponentImpl;
import app.auth.components.AuthPhonePresenter;
import app.auth.components.PasswordAuthComponent;
import app.auth.login.AuthCodeScreen;
import app.auth.login.AuthLoginScreen;
import app.auth.login.AuthPhoneScreen;
import app.cabinet.ui2.PointsDetailsScreenKt;
import jalvito.LegalInformationComposables;
import app.cart.model.CartItemModel;
import app.cart.row.CartItemRow;
import app.cart.ui4.GalvoNixSection;
import app.arrays.ComposeNodeHelper;
import app.card2.OrderDetailsComposablesKt;
import discount.ui.SyroZaKt;
import app.bravilin.ui.BraviLinScreen;
import app.launch.ui.LaunchScreen;
import app.localization.scope.LocalizationScopeContainer;
import app.menu.sheet.QrAuthContent;
import app.menu.ui2.MenuHeaderButtonContent;
import app.menu2.MenuPageHost;
import app.notifications2.NotificationsScreenKt;
import app.order.ui2.SendOrderContent;
import app.order4.OrderHistoryListComponentImpl;
import app.order4.ui.OrderHistoryListScreen;
import orderdetails.OrderDetailsComponentImpl;
import app.sendorder.SendOrderComponentImpl;
import app.address.suggest.AddressFormScreen;
import app.ui.bottomnav.BottomNavigationBar;
import app.ui.card4.RestaurantSection;
import app.ui2.CartComposables;
import app.legalinfo.state.LegalInfoDetailsComponent;
import app.legalinfo.state.PoliticsTab;
import app.legalinfo.state.PublicOfferTab;
import app.profile.ChangePasswordView;
import app.profile.SelectDeleteReasonSlotKt;
import ui.items.ItemListKt;
import ui.items.SectionListKt;
import calvaTra.CabinetScreens;

import com.google.crypto.tink.internal.v_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import localization.BraviLinLocalization;

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl;
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent;
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent;
import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent;
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent;
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent;
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent;
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponent;
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent;
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressSuggests.AddressSuggestsComponent;
import arora.multiplatform.components.launch.LaunchComponentImpl;
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent;

import address.selection.DeliveryAddressSelectComponent;

import cabinet.CabinetComponent;

/**
 * Every field is final, so an instance is bound to one branch and one content object for its whole
 * life; rendering another screen takes a new instance.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int $r8$classId;
    /**
     * The object the chosen screen renders. Its runtime type must match the cast in the selected
     * branch.
     */
    public final Object content;
    /**
     * The changed-flags integer forwarded on each invoke. Bit 0 is always set before forwarding;
     * for example, part 4 reaches updateChangedFlags as 5, and part 5 stays 5.
     */
    public final int part;

    /**
     * The first int is part and the second is the class id, the reverse of the field order.
     */
    public ComposableContentLambda(int i, int classId, Object obj) {
        this.$r8$classId = classId;
        this.content = obj;
        this.part = i;
    }

    /**
     * Fixes the id at 23, so invoke always takes the MenuHeaderButtonContent branch for this
     * constructor.
     */
    public ComposableContentLambda(MenuHeaderButtonComponent menuHeaderButtonComponent, int i) {
        this.$r8$classId = 23;
        this.content = menuHeaderButtonComponent;
        this.part = i;
    }

    /**
     * Casts obj to Composer, ignores obj2 and always returns Unit.INSTANCE. For example, id 3 with
     * a LaunchComponentImpl content and part 0 calls LaunchScreen.render with
     * updateChangedFlags(1).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only some branches store the flags here first. The others pass updateChangedFlags
        // inline, which yields the same value, since it is computed before the render call in both
        // forms.
        int $default$changed;
        int i2 = this.$r8$classId;
        int i3 = this.part;
        Object obj3 = this.content;
        // By content type: ids 4 to 7 take the auth components (code, login, phone, password) and
        // 8 and 24 the order details and order history. Ids 11, 25 and 26 take the delivery
        // address types, 12 restaurant selection, and 14, 15 and 23 the menu QR, SyroZa and header
        // button. Ids 16 to 22 and 27 to 29 take legal-information, BraviLin, notification, points
        // and profile content.
        switch (i2) {
            case 0:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                CartItemRow.renderItem((CartItemModel) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 1:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                SendOrderContent.render((SendOrderComponentImpl) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 2:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                BottomNavigationBar.Content((LocalizationScopeContainer) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 3:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                LaunchScreen.render((LaunchComponentImpl) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 4:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                AuthCodeScreen.Render((AuthCodeComponentImpl) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 5:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                AuthLoginScreen.LoginContent((AuthLoginComponentImpl) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 6:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                AuthPhoneScreen.render((AuthPhonePresenter) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            // CartItemRow also serves case 0, but this branch calls another function and needs a
            // PasswordAuthComponent, so ids 0 and 7 are not interchangeable.
            case 7:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                CartItemRow.renderPasswordAuth((PasswordAuthComponent) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 8:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                OrderDetailsComposablesKt.orderDetailsScreen((OrderDetailsComponentImpl) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 9:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                androidx.media3.common.audio.c.c((MenuPageHost) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 10:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                v_2.b((CabinetComponent) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            // CabinetScreens also backs case 20. Here it takes a DeliveryAddressSelectComponent
            // and calls renderState.
            case 11:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                CabinetScreens.renderState((DeliveryAddressSelectComponent) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 12:
                RestaurantSection.RestaurantSelectList((RestaurantSelectComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 13:
                GalvoNixSection.show((GalvoNixComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 14:
                QrAuthContent.renderQrComponent((QRComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 15:
                SyroZaKt.SyroZaContent((SyroZaComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            // CartComposables also backs case 26. This branch expects a LegalInfoDetailsComponent,
            // while case 26 expects an AddressSuggestsComponent.
            case 16:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                CartComposables.productStateContent((LegalInfoDetailsComponent) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 17:
                LegalInformationComposables.LegalInformationScreen((LegalInformationComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 18:
                ItemListKt.ItemList((PoliticsTab) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 19:
                SectionListKt.SectionList((PublicOfferTab) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            // Unlike the other branches, the content here is a BraviLinLocalization value rather
            // than a component.
            case 20:
                CabinetScreens.renderTitle((BraviLinLocalization) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 21:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                BraviLinScreen.braviLinContent((BraviLinComponentImpl) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 22:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                NotificationsScreenKt.NotificationsScreen((DefaultNotificationsComponent) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            // This is the branch that the MenuHeaderButtonComponent constructor always selects.
            case 23:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                MenuHeaderButtonContent.render((MenuHeaderButtonComponent) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 24:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                OrderHistoryListScreen.render((OrderHistoryListComponentImpl) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 25:
                AddressFormScreen.AddressFormContent((AddressFormComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 26:
                CartComposables.addressSuggestsContent((AddressSuggestsComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 27:
                $default$changed = ComposeNodeHelper.updateChangedFlags(i3 | 1);
                PointsDetailsScreenKt.PointsDetailsScreen((DefaultPointsDetailsComponent) obj3, (Composer) obj, $default$changed);
                return Unit.INSTANCE;
            case 28:
                ChangePasswordView.render((ChangePasswordComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            // Reached for id 29 and for any id outside 0 to 28, negatives included. Content must
            // then be a SelectDeleteReasonSlotComponent, or the cast throws ClassCastException.
            default:
                SelectDeleteReasonSlotKt.SelectDeleteReasonSlotContent((SelectDeleteReasonSlotComponent) obj3, (Composer) obj, ComposeNodeHelper.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
