package media

import app.dto2.ImageDto
import inapp.action.MediaAction

/** The image of a DTO as the media the screens load: its domain and path. */
fun ImageDto.toMediaAction(): MediaAction = MediaAction(domain, path)
