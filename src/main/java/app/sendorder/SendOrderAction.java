/*
 * No-argument action that closes one of the send-order view model's navigation channels, picked by
 * classId, and returns Unit.
 */
package app.sendorder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SendOrderAction implements Function0 {
    public final int classId;
    public final SendOrderViewModel viewModel;

    public SendOrderAction(SendOrderViewModel sendOrderViewModel, int classId) {
        this.classId = classId;
        this.viewModel = sendOrderViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // classId 0 closes spbChannel; any other value, not only 1, falls through to
            // onlineChannel.
            case 0: {
                SendOrderViewModel viewModel = this.viewModel;
                viewModel.closeChannel(viewModel.spbChannel);
                return Unit.INSTANCE;
            }
            default: {
                SendOrderViewModel viewModel = this.viewModel;
                viewModel.closeChannel(viewModel.onlineChannel);
                return Unit.INSTANCE;
            }
        }
    }
}
