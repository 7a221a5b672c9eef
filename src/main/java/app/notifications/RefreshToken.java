/*
 * A TokenBase subtype that only passes its string up, giving refresh tokens a type of their own.
 */
package app.notifications;

public final class RefreshToken extends TokenBase {
  public RefreshToken(String it) {
    super(it);
  }
}
