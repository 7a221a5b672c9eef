package core.network.model

/**
 * The server's reply envelope (`answer` and `error`), as named by the repositories that read it.
 * It is the same envelope as [AroraResponse].
 */
typealias ApiResponse<T> = AroraResponse<T>
