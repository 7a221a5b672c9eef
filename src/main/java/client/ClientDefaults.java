/*
 * Empty final class with no fields or methods.
 */
package client;

public final class ClientDefaults {

}
