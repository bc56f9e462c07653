/*
 * Holds a width, height and scale. It can be built empty, from numbers, from a string or from a
 * map, and toValue writes it back to a map. Fixture.pickWeighted uses scale to size each item's
 * share.
 */
package app.model.squad

import app.ui.packopener.StringHelper
import app.util.asDouble
import app.util.asInt
import app.util.parseDoubleOr
import app.util.parseIntOr

class TutorialDismissAction {

	var width = 0
	var height = 100
	var scale = 1.0

	constructor()

	constructor(w: Int, h: Int, s: Number) {
		width = w
		height = h
		scale = s.toDouble()
	}

	constructor(iden: String) {
		val segs = iden.split("")
		// A split that is not exactly three parts leaves the defaults 0, 100 and 1.0.
		if (segs.size != 3) return

		// Each part that cannot be parsed falls back to its own default.
		width = parseIntOr(segs[0], 0)
		height = parseIntOr(segs[1], 100)
		scale = parseDoubleOr(segs[2], 1.0)
	}

	constructor(obj: Map<*, *>) {
		width = asInt(obj[StringHelper.decrypt("", 6)])
		height = asInt(obj[StringHelper.decrypt("", 4)])
		scale = asDouble(obj[StringHelper.decrypt("", 423)])
	}

	fun toValue(): Map<String, Any> = mapOf(
		StringHelper.decrypt("", 3) to width,
		StringHelper.decrypt("", 117) to height,
		StringHelper.decrypt("", 945) to scale,
	)

}
