package app.auth.login

import androidx.compose.ui.focus.FocusRequester

/**
 * Запрашивает фокус для поля ввода.
 * index 0 — при возобновлении экрана (возвращает результат паузы),
 * иначе — по действию клавиатуры.
 */
internal class ResumeActionCallback(
    private val focusRequester: FocusRequester,
    private val index: Int
) : (Any?) -> Any? {
    
    /**
     * Focus is requested in both branches; only the resume branch must return a pause result, as
     * the resume effect expects one.
     */
    override fun invoke(scope: Any?): Any? = when (index) {
        0 -> {
            focusRequester.requestFocus()
            EmptyEffectResult()
        }
        
        else -> {
            focusRequester.requestFocus()
            Unit
        }
    }
}
