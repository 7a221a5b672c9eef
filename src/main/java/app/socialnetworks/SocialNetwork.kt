package app.socialnetworks

/**
 * A social network link as the contacts screen shows it; each known network has its own type, so
 * the screen picks the icon by type and opens [url] on a click.
 */
interface SocialNetwork {
    val url: String
}
