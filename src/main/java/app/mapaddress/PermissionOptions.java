/*
 * Holds two shared W.d values, built once, for the form and suggestion panels.
 */
package app.mapaddress;

public abstract class PermissionOptions {
    public static final W.d formContent = new W.d(AddressPanelRenderer.FORM, false, 1227787398);
    public static final W.d suggestsContent = new W.d(AddressPanelRenderer.SUGGESTS, false, -1180395622);
}
