/*
 * Rebuilds the change-password state after either password field changes, enabling submit only for
 * a rule-matching password equal to its confirmation.
 */
package app.cabinet.changepassword

import java.util.regex.Pattern
import kotlin.jvm.functions.Function1

class PasswordRuleLambda(
    val expected: String,
    val owner: ChangePasswordComponentImpl,
    val selector: Int
) : Function1<Any?,Any?>{

    override fun invoke(p1 : Any?): Any? {

        // Password rule: an uppercase letter and a digit, at least six characters, ending in a non-space.
        when(selector) {
            0 -> {
                // Selector 0 handles a new confirmation held in expected; the password is read
                // from the component's current state, not from the argument.
                val state = p1 as ChangePasswordModel
                val firstCode = (owner.stateFlow.value as ChangePasswordModel).password
                // Abc123 matches; abc123 lacks an uppercase letter and Abc12 is one character
                // short, so both disable submit.
                val enabled = Pattern.compile("^(?=.*?[A-Z])(?=.*?[0-9]).{5,}\\S$").matcher(firstCode).matches()
                val secondCode = expected
                return state.copy(
                    successButtonEnabled = if(enabled) firstCode == secondCode else false,
                    confirmPassword = secondCode
                )
            }
            else-> {
                // Any other selector handles a new password: expected is checked against the rule
                // and compared with the stored confirmation.
                val state = p1 as ChangePasswordModel
                val secondCode = (owner.stateFlow.value as ChangePasswordModel).confirmPassword
                val firstCode = expected
                val enabled = Pattern.compile("^(?=.*?[A-Z])(?=.*?[0-9]).{5,}\\S$").matcher(firstCode).matches()
                return state.copy(
                    successButtonEnabled = if(enabled) firstCode == secondCode else false,
                    password = firstCode
                )
            }
        }
    }
}
