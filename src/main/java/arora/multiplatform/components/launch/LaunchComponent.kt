/*
 * Declares the launch contract, whose only member is the nested sealed Model.
 */
package arora.multiplatform.components.launch

interface LaunchComponent {

    sealed interface Model
}
