package arora.multiplatform.components.application.cabinet.components.braviLin

/**
 * Loading the dishes failed.
 */
data class BraviLinError(val message: String) : BraviLinComponent.Model
