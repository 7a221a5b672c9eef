package app.handwriting

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Starts stylus handwriting in [view] (a text field) through the system input method manager.
 */
class StylusHandwritingController(val view: View) {

    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java)!!
}
