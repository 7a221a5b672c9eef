/*
 * Holds one shared W.d, built once around EmptySheetContent.INSTANCE.
 */
package app.compose.options;

public abstract class OptionsHolder {
    public static final W.d sheetContent = new W.d(EmptySheetContent.INSTANCE, false, -848015735);
}
