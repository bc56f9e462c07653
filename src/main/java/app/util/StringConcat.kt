package app.util

/** Numbered names: a prefix and a 1-based index. */
object StringConcat {

    /** [builder]'s text followed by [index] + [offset]. */
    fun appendAndBuild(index: Int, offset: Int, builder: StringBuilder): String = builder.append(index + offset).toString()
}
