package lib.outline

/** Builds the numbered names of views looked up by name (a name's prefix, then its number). */
object Outlines {

    /** Appends [index] + [offset] to [builder] (the name's prefix) and gives the name. */
    @JvmStatic
    fun appendAndBuild(index: Int, offset: Int, builder: StringBuilder?): String =
        builder!!.append(index + offset).toString()
}
