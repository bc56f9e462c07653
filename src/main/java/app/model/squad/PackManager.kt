package app.model.squad

import app.base.FragmentNavigator
import app.ui.packopener.StringHelper
import com.google.gson.reflect.TypeToken
import com.calsato.calsato21.helpers.packs.`PacksHelper$gotoPackOpener$1$ParseException`

class PackManager {
    var weightLimit = 0
    var retryCount = 0

    fun fetchRemote(updateNumber: Int) {
    }

    companion object {
        private val gotoPackOpener: () -> Unit = {
            try {
                val i = StringHelper.checkValue()
                FragmentNavigator.navigateTo(StringHelper.decode(67, if (i*4%i==0) "" else StringHelper.decodeText("", 113)), false, false, 6)
            } catch (e: `PacksHelper$gotoPackOpener$1$ParseException`) {
            }
        }
    }

    class MapListTokenA : TypeToken<List<Map<String, Any>>>()
    class MapListTokenB : TypeToken<List<Map<String, Any>>>()
    class MapListTokenC : TypeToken<List<Map<String, Any>>>()
    class MapListTokenD : TypeToken<List<Map<String, Any>>>()
    class MapListTokenE : TypeToken<List<Map<String, Any>>>()
    class MapListTokenF : TypeToken<List<Map<String, Any>>>()
    class StringSetToken : TypeToken<Set<String>>()
}
