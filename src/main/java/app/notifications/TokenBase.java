/*
 * Holds one final token string, set in the constructor, for the access, refresh and session token
 * subtypes.
 */
package app.notifications;

public abstract class TokenBase {
  public final String token;

  public TokenBase(String it) {
    this.token = it;
  }
}
