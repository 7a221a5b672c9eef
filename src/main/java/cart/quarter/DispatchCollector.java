/*
 * Applies each value collected from a flow to one target object; kind is fixed at construction and
 * picks both the target's type and the update performed. Most kinds wrap the value in a small
 * lambda object (ChangeProductDispatcher, ComponentLambda, SwitchLambda, ModelSelector or
 * StateSelector) with a numeric selector. They then pass it to LazyFactory.update on one of the
 * target's state fields, or to the target's updateState or reduce method. Value and target are
 * cast per kind, so a mismatched pairing fails with ClassCastException on the first emission, not
 * at construction.
 */
package cart.quarter;

import android.webkit.WebView;

import androidx.compose.ui.platform.N0_2;

import app.auth.components.AuthCodeComponentImpl;
import app.auth.components.AuthLoginComponentImpl;
import app.auth.components.AuthPhonePresenter;
import app.clientstate.collect.CommentModel;
import app.clientstate.collect.OrderCommentComponentImpl;
import app.contacts.form.RestaurantState;
import app.contacts.form.VacancyFormPresenter;
import app.contacts.review.DefaultNewReviewComponent;
import app.contacts.review.FeedbackState;
import app.contacts.review.SwitchLambda;
import app.coroutine3.CoroutineState;
import app.delivery2.DeliveryPriceComponent;
import app.delivery2.DeliveryPriceModel;
import app.di11.ReservationModel;
import app.di11.ReservationSlotComponentImpl;
import app.order.button2.OrderButtonModel;
import app.order.button2.OrderButtonPresenter;
import app.order.callback.ComponentLambda;
import app.order.callback.OrderCallbackController;
import app.order.callback.OrderCallbackModel;
import app.order.summary.OrderSummaryHostComponent;
import app.order.summary.OrderSummaryModel;
import app.order.terminal.StateProvider;
import app.order.time.OrderTimeComponentImpl;
import app.order.time.OrderTimeModel;
import app.ordertime.OrderTimeSelectComponent;
import app.ordertime.TimeSelectBase;
import app.promocode.PromoCodeComponentImpl;
import app.promocode.PromoCodeUiState;
import app.table.ElleVanComponentImpl;
import app.table.ElleVanSelectComponentImpl;
import app.table.ElleVanUiState;
import app.table.TableBase;
import auth.ui.state.AuthState;
import auth.ui.state.AuthStep;
import auth.ui.state.ContactBaseState;
import cabinet.CabinetComponent;
import cabinet.State2;
import cabinet.tabs.CabinetTabsHost;
import cabinet.tabs.TabsState;
import contacts.ContactsComponent;
import contacts.ContactsState;
import contacts.city.ChangeCityComponent;
import contacts.city.CitySelectionModel;
import order.DistrictDeliveryInfoImpl;
import order.DistrictDeliveryModel;
import orderCustomer.CustomerFormComponent;
import orderCustomer.FormData;
import order.button.StateSelector;
import app.cart.ChangeProductDispatcher;
import promocode.ModelSelector;
import promocode.PromoCodeInputComponentImpl;
import promocode.PromoCodeModel;
import registration.TimeSelectComponentImpl;
import registration.TimeSelectModel;
import reviews.ReviewsComponentImpl;
import reviews.ReviewsModel;
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStoreImpl;
import mvi.store.restaurant.stocks.StocksStoreImpl;
import mvi.utils.store.State;
import state.LazyFactory;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DispatchCollector implements FlowCollector {
    /**
     * Receives every emission; its runtime type must be the one the chosen kind casts it to.
     */
    public final Object target;
    // Selects how the collected value is applied to the target.
    public final int kind;

    /**
     * Neither argument is checked here, so a kind that does not match the target's type only fails
     * when emit runs.
     */
    public DispatchCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every branch except 16 completes synchronously and returns Unit.INSTANCE as the finished result.
        switch (kind) {
            case 0:
                LazyFactory.update(((CartComponent) target).state, new ChangeProductDispatcher(23, (AddToCartResult) value));
                return Unit.INSTANCE;
            // Null values are ignored, and a value equal to what m() returns from the state holder
            // is not written again, so repeated identical states cause no update.
            case 1:
                PromoCodeUiState promoCodeUiState = (PromoCodeUiState) value;
                if (promoCodeUiState != null) {
                    PromoCodeComponentImpl promoCodeComponentImpl = (PromoCodeComponentImpl) target;
                    if (!promoCodeUiState.equals(promoCodeComponentImpl.promoCodeState.m())) {
                        LazyFactory.update(promoCodeComponentImpl.promoCodeState, new ChangeProductDispatcher(25, promoCodeUiState));
                    }
                }
                return Unit.INSTANCE;
            // Uses the same null and equality guards as kind 1, but the update goes through
            // ModelSelector on the input component's store.
            case 2:
                PromoCodeModel promoCodeModel = (PromoCodeModel) value;
                if (promoCodeModel != null) {
                    PromoCodeInputComponentImpl promoCodeInputComponentImpl = (PromoCodeInputComponentImpl) target;
                    if (!promoCodeModel.equals(promoCodeInputComponentImpl.store.m())) {
                        LazyFactory.update(promoCodeInputComponentImpl.store, new ModelSelector(promoCodeModel, 0));
                    }
                }
                return Unit.INSTANCE;
            // Kinds 3 to 5 write through LazyFactory.update on a state field, each with its own
            // ComponentLambda selector; with no null or equality check, every emission updates.
            case 3:
                LazyFactory.update(((OrderCallbackController) target).backingState, new ComponentLambda(0, (OrderCallbackModel) value));
                return Unit.INSTANCE;
            case 4:
                LazyFactory.update(((OrderCommentComponentImpl) target).commentState, new ComponentLambda(4, (CommentModel) value));
                return Unit.INSTANCE;
            case 5:
                LazyFactory.update(((ContactsComponent) target).formState, new ComponentLambda(7, (ContactsState) value));
                return Unit.INSTANCE;
            // Here the ComponentLambda goes to the component's own updateState instead of
            // LazyFactory.update.
            case 6:
                ((CustomerFormComponent) target).updateState(new ComponentLambda(8, (FormData) value));
                return Unit.INSTANCE;
            // Each emitted state is also printed to standard output before the update.
            case 7:
                TableBase tableBase = (TableBase) value;
                System.out.println((Object) ("ElleVanComponentImpl next state " + tableBase));
                ((ElleVanComponentImpl) target).updateState(new ComponentLambda(13, tableBase));
                return Unit.INSTANCE;
            case 8:
                ((ElleVanSelectComponentImpl) target).updateState(new ComponentLambda(14, (ElleVanUiState) value));
                return Unit.INSTANCE;
            // The store gets the state wrapped in StateProvider with selector 1, through its
            // reduce method.
            case 9:
                ((OurRestaurantsStoreImpl) target).reduce(new StateProvider((State) value, 1));
                return Unit.INSTANCE;
            // The value may be any Number; for example, an Integer 3 becomes 3.0f before it is
            // passed to i on the target's field a.
            case 10:
                ((N0_2) target).a.i(((Number) value).floatValue());
                return Unit.INSTANCE;
            case 11:
                ((OrderButtonPresenter) target).updateState(new StateSelector((OrderButtonModel) value, 1));
                return Unit.INSTANCE;
            // Kinds 12, 14 and 15 write straight to a state field through LazyFactory.update with
            // ComponentLambda selectors 18, 22 and 23.
            case 12:
                LazyFactory.update(((DeliveryPriceComponent) target).stateFlow, new ComponentLambda(18, (DeliveryPriceModel) value));
                return Unit.INSTANCE;
            // Only g_2 content changes the WebView; any other content, h included, returns Unit
            // with no call made on the view.
            case 13:
                com.google.accompanist.web.i_2 content = (com.google.accompanist.web.i_2) value;
                // The g_2 fields fill WebView.loadDataWithBaseURL's parameters in the order
                // baseUrl=b, data=a, mimeType=d, encoding=c, historyUrl=e.
                if (content instanceof com.google.accompanist.web.g_2) {
                    com.google.accompanist.web.g_2 data = (com.google.accompanist.web.g_2) content;
                    ((WebView) target).loadDataWithBaseURL(data.b, data.a, data.d, data.c, data.e);
                } else {
                    boolean unhandled = content instanceof com.google.accompanist.web.h;
                }
                return Unit.INSTANCE;
            case 14:
                LazyFactory.update(((ReservationSlotComponentImpl) target).mutableState, new ComponentLambda(22, (ReservationModel) value));
                return Unit.INSTANCE;
            case 15:
                LazyFactory.update(((DistrictDeliveryInfoImpl) target).stateFlow, new ComponentLambda(23, (DistrictDeliveryModel) value));
                return Unit.INSTANCE;
            // The collected value is ignored; each emission only triggers fetchStocks on the store
            // target.
            case 16:
                // May suspend; the suspension marker must be passed up unchanged so the caller
                // resumes later, otherwise Unit.INSTANCE signals completion.
                Object fetchStocks = StocksStoreImpl.fetchStocks((StocksStoreImpl) target, continuation);
                return fetchStocks != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : fetchStocks;
            case 17:
                LazyFactory.update(((ReviewsComponentImpl) target).modelState, new ComponentLambda(24, (ReviewsModel) value));
                return Unit.INSTANCE;
            case 18:
                LazyFactory.update(((OrderSummaryHostComponent) target).orderSumState, new ComponentLambda(26, (OrderSummaryModel) value));
                return Unit.INSTANCE;
            // Kinds 19 to 28 follow the same two patterns as the earlier cases, either
            // LazyFactory.update on a field or the target's updateState, but wrap the value in
            // SwitchLambda.
            case 19:
                LazyFactory.update(((DefaultNewReviewComponent) target).intents, new SwitchLambda(2, (FeedbackState) value));
                return Unit.INSTANCE;
            case 20:
                ((OrderTimeComponentImpl) target).updateState(new SwitchLambda(4, (OrderTimeModel) value));
                return Unit.INSTANCE;
            case 21:
                ((AuthCodeComponentImpl) target).updateState(new SwitchLambda(5, (AuthStep) value));
                return Unit.INSTANCE;
            case 22:
                ((AuthLoginComponentImpl) target).updateState(new SwitchLambda(6, (AuthState) value));
                return Unit.INSTANCE;
            case 23:
                ((AuthPhonePresenter) target).updateState(new SwitchLambda(8, (ContactBaseState) value));
                return Unit.INSTANCE;
            case 24:
                LazyFactory.update(((ChangeCityComponent) target).selectionState, new SwitchLambda(10, (CitySelectionModel) value));
                return Unit.INSTANCE;
            case 25:
                ((TimeSelectComponentImpl) target).updateState(new SwitchLambda(11, (TimeSelectModel) value));
                return Unit.INSTANCE;
            case 26:
                ((OrderTimeSelectComponent) target).updateState(new SwitchLambda(16, (TimeSelectBase) value));
                return Unit.INSTANCE;
            case 27:
                ((CabinetComponent) target).updateState(new SwitchLambda(17, (State2) value));
                return Unit.INSTANCE;
            case 28:
                LazyFactory.update(((CabinetTabsHost) target).mutableTabs, new SwitchLambda(22, (TabsState) value));
                return Unit.INSTANCE;
            // Any kind not listed above, such as 29 or -1, reaches here and casts target to
            // VacancyFormPresenter.
            default:
                ((VacancyFormPresenter) target).updateState(new SwitchLambda(27, (RestaurantState) value));
                return Unit.INSTANCE;
        }
    }
}
