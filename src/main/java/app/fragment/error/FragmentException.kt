package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * Пользовательское исключение, позволяющее выбрасывать ошибки
 */
class FragmentException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
