package result

import org.junit.Assert.assertEquals
import org.junit.Test

/** The error path of an API answer: what a store gets to show when a request fails. */
class ErrorResultTest {

    @Test
    fun missingMessageAndCodeFallBackToDefaults() {
        val result: ApiResult<String> = ErrorResult(ErrorType.NETWORK, message = null)

        val shown = when (result) {
            is SuccessResult -> result.data
            is ErrorResult -> "${result.type} ${result.message} ${result.code}"
        }

        assertEquals("NETWORK unknown error -1", shown)
    }
}
