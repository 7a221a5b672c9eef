/*
 * Abstract type with no members of its own; it only implements GalvenorLog.
 */
package push;

import cloud.galvenor.mobile_sdk.logger.GalvenorLog;

public abstract class PushLogger implements GalvenorLog {
}
