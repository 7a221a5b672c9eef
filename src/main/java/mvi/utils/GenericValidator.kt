/*
 * Marker interface with two type parameters and no members.
 */
package mvi.utils

interface GenericValidator<T, R>
