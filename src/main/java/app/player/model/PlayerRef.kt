/*
 * Holds radius, thickness and ratio settings with defaults 99, 64 and 100.0, built from given
 * values, a split string or a map, and written back out as a map.
 */
package app.player.model

import app.ui.packopener.StringHelper
import app.util.asDouble
import app.util.asInt
import app.util.parseDoubleOr
import app.util.parseIntOr

class PlayerRef {
	var radius = 99
	var thickness = 64
	var ratio = 100.0

	constructor() {}

	constructor(r: Int, t: Int, ratio: Number) {
		radius = r
		thickness = t
		this.ratio = ratio.toDouble()
	}

	constructor(iden: String) {
		val segs = iden.split("")
		// Any segment count other than three leaves all three defaults in place.
		if (segs.size != 3) return

		radius = parseIntOr(segs[0], 99)
		thickness = parseIntOr(segs[1], 64)
		ratio = parseDoubleOr(segs[2], 100.0)
	}

	constructor(m: Map<String, Any?>) {
		// These assignments always overwrite the defaults with whatever asInt and asDouble return.
		radius = asInt(m[StringHelper.decode(805, "")])
		thickness = asInt(m[StringHelper.decode(101, "")])
		ratio = asDouble(m[StringHelper.decode(205, "")])
	}

	/**
	 * Keys here come from StringHelper.decrypt, while the map constructor reads its keys through
	 * StringHelper.decode.
	 */
	fun toMap(): Map<String, Any> = mapOf(
		StringHelper.decrypt("", 3) to radius,
		StringHelper.decrypt("", 2257) to thickness,
		StringHelper.decrypt("", 36) to ratio
	)
}
