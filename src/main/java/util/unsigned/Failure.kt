package util.unsigned

/** A failed outcome stored in place of a value: the exception it failed with. */
class Failure(@JvmField val exception: Throwable)
