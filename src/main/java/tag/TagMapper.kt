package tag

/** The ingredient tags of the search filters come as their names; a name is shown as sent. */
object TagMapper {
    fun map(tag: String): String = tag
}
