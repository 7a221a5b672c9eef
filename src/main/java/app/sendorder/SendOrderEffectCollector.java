/*
 * Routes send-order store effects to the view model's navigation channels: external-link effects
 * go to onlineChannel and HTML-form effects to spbChannel, each wrapped in a data object plus a
 * function that returns it. Any other effect is rejected with an exception.
 */
package app.sendorder;

import E0.ApiException;

import V5.NavigationChannel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.order.sendOrder.SendOrderStore;
import mvi.store.order.sendOrder.ShowExternalLinkEffect;
import mvi.store.order.sendOrder.ShowHtmlFormEffect;

import kotlin.Unit;

public final class SendOrderEffectCollector implements FlowCollector {
    public final SendOrderViewModel viewModel;

    public SendOrderEffectCollector(SendOrderViewModel sendOrderViewModel) {
        this.viewModel = sendOrderViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SendOrderStore.Effect effect = (SendOrderStore.Effect) value;
        if (effect instanceof ShowExternalLinkEffect) {
            NavigationChannel onlineChannel = this.viewModel.onlineChannel;
            ShowExternalLinkEffect showExternalLinkEffect = (ShowExternalLinkEffect) effect;
            // Copies orderId, orderNumber and link from the effect so the channel receives them as
            // one value.
            SendOrderSuccessData successData = new SendOrderSuccessData(showExternalLinkEffect.orderId, showExternalLinkEffect.orderNumber, showExternalLinkEffect.link);
            // The wrapper returns successData whatever it is invoked with, and UnitCallback(0)
            // only returns Unit.
            onlineChannel.send(new SendOrderSuccessHandler(successData, 0), new UnitCallback(0));
        } else {
            if (!(effect instanceof ShowHtmlFormEffect)) {
                // Adding a new SendOrderStore.Effect subtype needs a branch here, or emitting it
                // throws ApiException.
                throw new ApiException();
            }
            NavigationChannel spbChannel = this.viewModel.spbChannel;
            ShowHtmlFormEffect showHtmlFormEffect = (ShowHtmlFormEffect) effect;
            SendOrderErrorData errorData = new SendOrderErrorData(showHtmlFormEffect.orderId, showHtmlFormEffect.orderNumber, showHtmlFormEffect.form);
            spbChannel.send(new SendOrderErrorHandler(errorData, 0), new UnitCallback(1));
        }
        return Unit.INSTANCE;
    }
}
