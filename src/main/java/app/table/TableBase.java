/*
 * Empty abstract base class with no fields or methods.
 */
package app.table;

public abstract class TableBase {}
