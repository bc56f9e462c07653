/*
 * Orders nation ids by their names. Each value is cast to Number, and its int id is appended to a
 * prefix from StringHelper to form a key into NationNames.names. The two names found are compared
 * with StringHelper.compareStrings. A value that is not a Number makes the cast throw.
 */
package app.auth.fragment

import app.profile.data.NationNames

import app.ui.packopener.StringHelper

class NationNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val nationId = (o1 as Number).toInt()
        var strings = NationNames.names;
        val r = StringHelper.randomPositive()
        val s = StringHelper.xorDecode(6, if (r * 2 % r == 0) "" else StringHelper.decodeWithKey("", 52))
        val name = strings.get(StringBuilder().append(s).append(nationId) .toString())
        val nationId2 = (o2 as Number).toInt()
        strings = NationNames.names;
        val r2 = StringHelper.randomPositive()
        val s2 = StringHelper.xorDecode(4, if (r2 * 3 % r2 != 0) StringHelper.xorDecode(4, "") else "")
        val nationName = strings.get(StringBuilder().append(s2).append(nationId2) .toString())

        return StringHelper.compareStrings(name, nationName)
    }
}
