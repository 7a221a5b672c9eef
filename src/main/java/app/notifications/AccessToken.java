/*
 * A TokenBase subtype that only passes its string up, giving access tokens a type of their own.
 */
package app.notifications;

public final class AccessToken extends TokenBase {
  public AccessToken(String it) {
    super(it);
  }
}
