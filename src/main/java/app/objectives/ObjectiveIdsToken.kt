package app.objectives

import com.google.gson.reflect.TypeToken

/** The ids of the objectives whose reward was claimed, as ObjectiveRepository stores them. */
internal class ObjectiveIdsToken : TypeToken<List<Int>?>()
