package legalmapper

import app.legal.Content
import app.legal.InfoBlock
import legalinformation.ContentDto
import legalinformation.InfoBlockDto

/** One content piece of the legal texts as the domain holds it. */
fun ContentDto.toDomainCart(): Content = Content(content = content, type = type)

/** A titled block of the legal texts, its content in the server's order. */
fun InfoBlockDto.toDomainCart(): InfoBlock = InfoBlock(title = title, content = ArrayList(content.map { it.toDomainCart() }))
