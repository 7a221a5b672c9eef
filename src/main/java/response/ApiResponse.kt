package response

import core.network.model.AroraResponse

/**
 * The server's reply envelope (`answer` and `error`) under the name the cart, menu and settings
 * requests use. It is the same envelope as [AroraResponse].
 */
typealias ApiResponse<T> = AroraResponse<T>
