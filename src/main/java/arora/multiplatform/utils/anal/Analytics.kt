/*
 * Declares an empty marker interface with no members.
 */
package arora.multiplatform.utils.anal

interface Analytics
