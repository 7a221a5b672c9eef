package arora.multiplatform.components.application.order.createOrder.developDonate

/**
 * The donation block is not shown (before the restaurant and client states are known).
 */
data object HiddenDevelopDonateModel : DevelopDonateComponent.Model
