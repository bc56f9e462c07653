package app.view

import app.auth.fragment.GameUtils

class ResourceUtils {
    companion object {
        val RegexFactory: () -> Regex = { Regex(GameUtils.decodeString(87, "")) }
    }
}
