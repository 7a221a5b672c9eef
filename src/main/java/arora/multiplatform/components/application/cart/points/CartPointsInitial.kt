package arora.multiplatform.components.application.cart.points

/** The points block before the cart and the points are known: nothing to show. */
data object CartPointsInitial : CartPointsComponent.Model
