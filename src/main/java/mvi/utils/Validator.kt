/*
 * Marker interface with one type parameter and no members.
 */
package mvi.utils

interface Validator<T>
