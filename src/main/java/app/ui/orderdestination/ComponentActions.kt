/*
 * Turns a receiver and an integer index into a no-argument action. On invocation it casts the
 * receiver to the type tied to that index and calls one method on it. Instances are built ahead of
 * time and remembered as stable callbacks; this package uses index 2 for closing the restaurant
 * select panel. Index and receiver must match. A mismatch fails with ClassCastException only when
 * the action runs, not when it is built.
 */
package app.ui.orderdestination

import arora.multiplatform.components.application.authV2.base.AuthCodeComponent
import arora.multiplatform.components.application.authV2.base.AuthLoginComponent
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import arora.multiplatform.components.application.bottomNavigation.BottomNavigation
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponent
import arora.multiplatform.components.application.contacts.webim.WebimComponent
import arora.multiplatform.components.application.features.order.orderDetails.OrderDetailsComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanComponent
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent
import dialog.DialogDismissTransformer
import dialog.DialogNavigationCallback
import dialog.DialogSlotComponent
import navigation.StackComponent
import app.menu2.StackListener
import app.menu2.StackTrimmer
import popup.PopupComponent

/**
 * Some indices share a call: 1 and 2 both call dismissSlot, 8 and 9 call onPay, and 10 and 11 call
 * send. Index 27 calls nothing, but it still casts, so a wrong receiver still throws. Index 12
 * navigates the dialog with DialogDismissTransformer and a new DialogNavigationCallback. Any index
 * outside 0..28, for example -1 or 29, falls to the last branch. That branch casts the receiver to
 * StackComponent and navigates with StackTrimmer and StackListener(0).
 */
class ComponentActions(val receiver: Any, val index: Int): () -> Unit { override fun invoke(): Unit = when(index) { 0 -> (receiver as OrderDestinationComponent).onRootClick(); 1 -> (receiver as OrderDestinationComponent).dismissSlot(); 2 -> (receiver as OrderDestinationComponent).dismissSlot(); 3 -> (receiver as VacanciesScreenComponent).retry(); 4 -> (receiver as VacanciesScreenComponent).onBack(); 5 -> (receiver as ElleVanComponent).onConfirm(); 6 -> (receiver as ElleVanComponent).onBack(); 7 -> (receiver as WebimComponent).open(); 8 -> (receiver as OnlinePaymentComponent).onPay(); 9 -> (receiver as OnlinePaymentComponent).onPay(); 10 -> (receiver as SendOrderComponent).send(); 11 -> (receiver as SendOrderComponent).send(); 12 -> (receiver as DialogSlotComponent).navigation.navigate(DialogDismissTransformer, DialogNavigationCallback()); 13 -> (receiver as BottomNavigation).openHome(); 14 -> (receiver as BottomNavigation).openCatalog(); 15 -> (receiver as BottomNavigation).openMenu(); 16 -> (receiver as BottomNavigation).openCabinet(); 17 -> (receiver as PopupComponent).onDismiss(); 18 -> (receiver as AuthCodeComponent).submit(); 19 -> (receiver as AuthCodeComponent).onBack(); 20 -> (receiver as AuthLoginComponent).onLoginSubmit(); 21 -> (receiver as AuthLoginComponent).onForgotPassword(); 22 -> (receiver as AuthLoginComponent).onRegister(); 23 -> (receiver as AuthLoginComponent).onBack(); 24 -> (receiver as AuthPhoneComponent).submit(); 25 -> (receiver as AuthPhoneComponent).onBack(); 26 -> (receiver as OrderDetailsComponent).back(); 27 -> { /* no-op action; only the receiver type is checked */ receiver as OrderDetailsComponent; Unit }; 28 -> (receiver as NotificationsComponent).dismiss(); else -> (receiver as StackComponent).navigation.navigate(StackTrimmer, StackListener(0)) } }
