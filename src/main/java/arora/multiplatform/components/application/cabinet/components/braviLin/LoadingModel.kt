package arora.multiplatform.components.application.cabinet.components.braviLin

/**
 * The dishes are loading.
 */
data object LoadingModel : BraviLinComponent.Model
