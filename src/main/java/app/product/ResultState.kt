package app.product

/**
 * What the product screen shows in its compiled form: a loaded product ([ProductData]), an error
 * ([ErrorState]) or nothing yet ([IdleState]).
 */
abstract class ResultState

/** Before the product is loaded or while favourites are idle. */
object IdleState : ResultState() {
    override fun toString(): String = "Idle"
}

/** The compiled pieces name the type of the screen's state holder SerializerHost. */
typealias SerializerHost = ResultState
