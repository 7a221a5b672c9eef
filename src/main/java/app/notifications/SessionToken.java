/*
 * A TokenBase subtype that only passes its string up, giving session tokens a type of their own.
 */
package app.notifications;

public final class SessionToken extends TokenBase {
  public SessionToken(String it) {
    super(it);
  }
}
