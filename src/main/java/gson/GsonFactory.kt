/*
 * Supplies a new default Gson instance each time it is invoked.
 */
package gson

import com.google.gson.Gson

object GsonFactory : () -> Gson {

    override fun invoke(): Gson = Gson()
}
