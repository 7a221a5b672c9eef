package http

/**
 * Headers kept with a cached response: each lowercase name with its values in the order read.
 */
class CacheHeaders(val values: Map<String, List<String>>)
