package arora.multiplatform.components.application.order.createOrder.zenmeVel

/** Priority service not offered (or not known yet): nothing is shown. */
data object ZenmeVelInitial : ZenmeVelComponent.Model
