package app.auth.components

import arora.multiplatform.components.application.authV2.password.PasswordAuthNavigationComponent.Config

/** The first step of the password sign-in flow: sign-in by phone and password. */
data object InitialConfig : Config

/** Registration: the phone step of the registration store. */
data object StepConfig : Config

/** Password recovery: the phone step of the recovery store. */
data object AlternateStepConfig : Config
