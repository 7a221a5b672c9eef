/*
 * Empty base for scroll targets identified by index, menu or tab.
 */
package app.menu4;

public abstract class ScrollItem {
}
