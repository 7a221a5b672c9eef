package feature.order.orderProcessing.domain.model

/**
 * Outcome of processing a sent order: a payment to open (payment.OnlinePaymentResult,
 * SbpOnlinePaymentResult, SbpPaymentResult), the finished order (OrderCompleteResult) or a
 * failure (ProcessingError). Not sealed: those classes stand in package payment, one in Java.
 */
interface ProcessingResult
