package dates

import app.dto2.ImageDto
import inapp.action.MediaAction

/**
 * An image of the API (domain and path) as the app's image action.
 */
fun ImageDto.toUiDate(): MediaAction = MediaAction(domain, path)
