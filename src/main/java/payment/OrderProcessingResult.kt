package payment

/** The processing outcome under the name the repository uses: [feature.order.orderProcessing.domain.model.ProcessingResult]. */
typealias OrderProcessingResult = feature.order.orderProcessing.domain.model.ProcessingResult
