package app.params

import app.ui.packopener.StringHelper

/**
 * Holds five settings and turns them into a key/value map through buildParams; set the fields
 * first, since the map reads their current values at call time.
 */
class ParamBuilder {
    var label: String = ""
    var region: String = ""
    var tag: String
    /**
     * Index defaults to -1 and mode to 0, so an instance left unset still yields both entries with
     * these numbers.
     */
    var index: Int = -1
    var mode: Int = 0

    /**
     * tag has no initializer, so this block must assign it; its value comes from StringHelper
     * rather than from the caller.
     */
    init {
        val guard = StringHelper.guardValue()
        // A guard of 0 makes the modulo throw ArithmeticException, so construction fails.
        tag = StringHelper.xorTransform(
            if (guard * 5 % guard != 0) StringHelper.xorTransform("", 121) else "", 64)
    }

    // The Integer.parseInt calls and the modulo checks are obfuscation guards kept in their original order.
    fun buildParams(): Map<String, Any?> {
        Integer.parseInt("0")
        val labelGuard = StringHelper.keyGuardValue()
        val labelKey = StringHelper.xorDecode(169,
            if (labelGuard * 2 % labelGuard != 0) StringHelper.xorTransform("", 10) else "")
        Integer.parseInt("0")
        val labelPair = StringHelper.pairOf(labelKey, label)

        Integer.parseInt("0")
        val regionGuard = StringHelper.keyGuardValue()
        val regionKey = StringHelper.xorDecode(3,
            if (regionGuard * 4 % regionGuard != 0) StringHelper.xorTransform("", 115) else "")
        Integer.parseInt("0")
        val regionPair = StringHelper.pairOf(regionKey, region)

        Integer.parseInt("0")
        val tagGuard = StringHelper.keyGuardValue()
        val tagKey = StringHelper.xorDecode(4,
            if (tagGuard * 2 % tagGuard != 0) StringHelper.xorTransform("", 95) else "")
        Integer.parseInt("0")
        val tagPair = StringHelper.pairOf(tagKey, tag)

        Integer.parseInt("0")
        val indexGuard = StringHelper.keyGuardValue()
        val indexKey = StringHelper.xorDecode(2021,
            if (indexGuard * 2 % indexGuard == 0) "" else StringHelper.xorDecode(99, ""))
        // Integer.parseInt("0") returns 0, so indexValue always equals index and is never null.
        val indexValue: Int? = if (Integer.parseInt("0") != 0) null else index
        val indexPair = StringHelper.pairOf(indexKey, indexValue)

        Integer.parseInt("0")
        val modeGuard = StringHelper.keyGuardValue()
        val modePair = StringHelper.pairOf(
            StringHelper.xorDecode(94,
                if (modeGuard * 5 % modeGuard == 0) "" else StringHelper.xorTransform("", 28)),
            if (Integer.parseInt("0") == 0) mode else null)

        // mapOf keeps this insertion order; if two decoded keys are equal, the later pair replaces
        // the earlier one.
        return mapOf(labelPair, regionPair, tagPair, indexPair, modePair)
    }
}
