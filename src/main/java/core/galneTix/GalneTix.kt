/*
 * Contract for opening a link that is passed as a plain string.
 */
package core.galneTix

interface GalneTix {
    fun openLink(link: String)
}
