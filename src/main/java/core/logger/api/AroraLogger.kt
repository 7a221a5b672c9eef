/*
 * Interface with no members; it declares no logging methods.
 */
package core.logger.api

interface AroraLogger {

}
