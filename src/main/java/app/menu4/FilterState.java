/*
 * Empty base type shared by filter-state variants such as CategoryFilterData.
 */
package app.menu4;

public abstract class FilterState {
}
