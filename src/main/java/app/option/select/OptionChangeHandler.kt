/*
 * Turns an index from a selector click into an option choice passed to callback. map's key order
 * gives the meaning of a group index. Mode 0 returns false for a missing, empty or all-default
 * group and true otherwise; mode 1 returns Unit.
 */
package app.option.select

import model.modifier.UIOption

// Mode 0 switches to another option group, any other mode picks an option inside the current group.
class OptionChangeHandler(
    private val mode: Int,
    private val map: Map<String, List<UIOption>>,
    private val component: UIOption,
    private val callback: (UIOption) -> Unit
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        return when (mode) {
            // Keys [A, B], component in A, index 1, B = [default d, x]: callback(x), result true.
            // Choosing the group the component is already in calls nothing but still returns true.
            0 -> {
                val index = p1 as Int
                val options = map[map.keys.elementAt(index)]
                if (options == null || options.isEmpty()) {
                    false
                } else if (options.all { it.isDefault == true }) {
                    false
                } else {
                    try {
                        if (component.relatedKey != map.keys.elementAt(index)) {
                            val option = map[map.keys.elementAt(index)]?.find {
                                it.isDefault == false
                            }
                            if (option != null) {
                                callback(option)
                            }
                        }
                    } catch (fault: Exception) {
                    }
                    true
                }
            }
            else -> {
                // The index is read against the component's current group; picking the component
                // itself calls nothing.
                val index = p1 as Int
                try {
                    val currentList = map[component.relatedKey]!!
                    val itemToCheck = currentList[index]
                    if (component != itemToCheck) {
                        callback(itemToCheck)
                    }
                } catch (fault: Exception) {
                }
                Unit
            }
        }
    }
}
