/*
 * Gathers many names for a few behaviours: string forms that return their text unchanged, seed
 * getters that all return one random number, and thin wrappers over kotlin.lazy and
 * standard-library comparison, collection and string functions. The only state is that one number,
 * drawn when the object is first used.
 */
package app.ui.packopener

import kotlin.random.Random

/**
 * The one string decoder of the app, under every name and form its callers use.
 *
 * The hidden strings stay hidden: each decode form returns the string it is given, unchanged,
 * whatever the key. The seeds feed only the opaque `x * k % x` tests, so each is a small
 * positive number (drawn once) that keeps `x * k` clear of overflow.
 */
object StringHelper {

    /**
     * Random.nextInt's upper bound is exclusive, so the value is 1 to 75. It is drawn once, when
     * the object initializes, and every seed getter returns it for the rest of the process. With k
     * at most 75, x * k fits an Int for |x| up to 28,633,115 (Int.MAX_VALUE / 75).
     */
    private val seedNumber: Int = Random.nextInt(1, 76)

    // Decode forms, key first.
    @JvmStatic fun decode(key: Int, text: String): String = text
    /**
     * Every form ignores its key and returns the very String it was given: decode(7, "abc")
     * returns the same "abc" object.
     */
    @JvmStatic fun xorDecode(key: Int, text: String): String = text
    @JvmStatic fun decrypt(key: Int, text: String): String = text
    @JvmStatic fun textB(key: Int, text: String): String = text
    @JvmStatic fun unscramble(key: Int, text: String): String = text
    @JvmStatic fun decodeFallback(key: Int, text: String): String = text
    @JvmStatic fun decodeText(key: Int, text: String): String = text
    @JvmStatic fun decodeKeyed(key: Int, text: String): String = text
    @JvmStatic fun decodeWithKey(key: Int, text: String): String = text
    @JvmStatic fun decryptText(key: Int, text: String): String = text
    @JvmStatic fun decodeString(key: Int, text: String): String = text
    @JvmStatic fun unmask(key: Int, text: String): String = text
    @JvmStatic fun transform(key: Int, text: String): String = text
    @JvmStatic fun decipher(key: Int, text: String): String = text
    @JvmStatic fun decodeAt(key: Int, text: String): String = text
    @JvmStatic fun decryptWithKey(key: Int, text: String): String = text
    @JvmStatic fun pad(key: Int, text: String): String = text
    /**
     * This two-argument toString is a separate overload; the object's no-argument toString() is
     * unaffected.
     */
    @JvmStatic fun toString(key: Int, text: String): String = text
    @JvmStatic fun scramble(key: Int, text: String): String = text
    @JvmStatic fun decodeAlternate(key: Int, text: String): String = text
    @JvmStatic fun decodeChars(key: Int, text: String): String = text
    @JvmStatic fun text(key: Int, text: String): String = text
    @JvmStatic fun transformString(key: Int, text: String): String = text
    @JvmStatic fun transformWithOffset(key: Int, text: String): String = text
    @JvmStatic fun fillWith(key: Int, text: String): String = text
    @JvmStatic fun keyedTransform(key: Int, text: String): String = text
    @JvmStatic fun decodeShifted(key: Int, text: String): String = text
    @JvmStatic fun readString(key: Int, text: String): String = text

    // Decode forms, text first.
    @JvmStatic fun decode(text: String, key: Int): String = text
    /**
     * The text-first overloads share names with the key-first ones and are picked by argument
     * types, so decode("abc", 7) and decode(7, "abc") both return "abc".
     */
    @JvmStatic fun xorTransform(text: String, key: Int): String = text
    @JvmStatic fun xorDecode(text: String, key: Int): String = text
    @JvmStatic fun decrypt(text: String, key: Int): String = text
    @JvmStatic fun textA(text: String, key: Int): String = text
    @JvmStatic fun unscramble(text: String, key: Int): String = text
    @JvmStatic fun decodeText(text: String, key: Int): String = text
    @JvmStatic fun recode(text: String, key: Int): String = text
    @JvmStatic fun decodeWithKey(text: String, key: Int): String = text
    @JvmStatic fun decryptText(text: String, key: Int): String = text
    @JvmStatic fun decodeString(text: String, key: Int): String = text
    @JvmStatic fun unmask(text: String, key: Int): String = text
    @JvmStatic fun transform(text: String, key: Int): String = text
    @JvmStatic fun decipher(text: String, key: Int): String = text
    @JvmStatic fun scrambleText(text: String, key: Int): String = text
    @JvmStatic fun decorate(text: String, key: Int): String = text
    @JvmStatic fun decryptWithKey(text: String, key: Int): String = text
    @JvmStatic fun decodeTextWithShift(text: String, key: Int): String = text
    @JvmStatic fun shift(text: String, key: Int): String = text
    @JvmStatic fun deobfuscate(text: String, key: Int): String = text
    @JvmStatic fun unshift(text: String, key: Int): String = text
    @JvmStatic fun trimTo(text: String, key: Int): String = text
    @JvmStatic fun decodeShifted(text: String, key: Int): String = text
    @JvmStatic fun decryptString(text: String, key: Int): String = text

    // Seeds of the opaque tests.
    @JvmStatic fun randomOneToSeventyFive(): Int = seedNumber
    /**
     * All seed getters read the same seedNumber, so any two calls in one run return the same
     * value.
     */
    @JvmStatic fun randomPositive(): Int = seedNumber
    @JvmStatic fun randomForPositive(): Int = seedNumber
    @JvmStatic fun randomSeed(): Int = seedNumber
    @JvmStatic fun randomDivisor(): Int = seedNumber
    @JvmStatic fun checkValue(): Int = seedNumber
    @JvmStatic fun nextCheckValue(): Int = seedNumber
    @JvmStatic fun checkSeed(): Int = seedNumber
    @JvmStatic fun seed(): Int = seedNumber
    @JvmStatic fun seedA(): Int = seedNumber
    @JvmStatic fun seedB(): Int = seedNumber
    @JvmStatic fun seedInt(): Int = seedNumber
    @JvmStatic fun seedValue(): Int = seedNumber
    @JvmStatic fun seedOffset(): Int = seedNumber
    @JvmStatic fun getSeed(): Int = seedNumber
    @JvmStatic fun getAltSeed(): Int = seedNumber
    @JvmStatic fun altSeed(): Int = seedNumber
    @JvmStatic fun nextSeed(): Int = seedNumber
    @JvmStatic fun nextSeedA(): Int = seedNumber
    @JvmStatic fun nextSeedB(): Int = seedNumber
    @JvmStatic fun secondarySeed(): Int = seedNumber
    @JvmStatic fun predicateSeed(): Int = seedNumber
    @JvmStatic fun predicateBase(): Int = seedNumber
    @JvmStatic fun primaryPredicate(): Int = seedNumber
    @JvmStatic fun secondaryPredicate(): Int = seedNumber
    @JvmStatic fun opaqueInt(): Int = seedNumber
    @JvmStatic fun opaqueKey(): Int = seedNumber
    @JvmStatic fun altOpaqueKey(): Int = seedNumber
    @JvmStatic fun opaqueSeed(): Int = seedNumber
    @JvmStatic fun opaqueValue(): Int = seedNumber
    @JvmStatic fun guardValue(): Int = seedNumber
    @JvmStatic fun altGuardValue(): Int = seedNumber
    @JvmStatic fun keyGuardValue(): Int = seedNumber
    @JvmStatic fun nextGuard(): Int = seedNumber
    @JvmStatic fun currentGuard(): Int = seedNumber
    @JvmStatic fun guardBase(): Int = seedNumber
    @JvmStatic fun keySeed(): Int = seedNumber
    @JvmStatic fun nextKey(): Int = seedNumber
    @JvmStatic fun getKey(): Int = seedNumber
    @JvmStatic fun keyValue(): Int = seedNumber
    @JvmStatic fun primaryKey(): Int = seedNumber
    @JvmStatic fun secondaryKey(): Int = seedNumber
    @JvmStatic fun obtainKey(): Int = seedNumber
    @JvmStatic fun baseKey(): Int = seedNumber
    @JvmStatic fun keyBase(): Int = seedNumber
    @JvmStatic fun altKeyBase(): Int = seedNumber
    @JvmStatic fun keyOffset(): Int = seedNumber
    @JvmStatic fun keyModulus(): Int = seedNumber
    @JvmStatic fun keyFactor(): Int = seedNumber
    @JvmStatic fun cipherBase(): Int = seedNumber
    @JvmStatic fun cipherSeed(): Int = seedNumber
    @JvmStatic fun shiftBase(): Int = seedNumber
    @JvmStatic fun stringKey(): Int = seedNumber

    // Lazy values (kotlin.lazy).
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /**
     * These delegate to kotlin.lazy's default synchronized mode: the initializer runs at most
     * once, even across threads, and an initializer that throws is tried again on the next access.
     */
    @JvmStatic fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    // Standard-library helpers the same callers reach through this object.
    @JvmStatic fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    /**
     * compareValues orders null before any non-null value and otherwise uses compareTo, so (null,
     * 3) gives a negative result.
     */
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    /**
     * false sorts before true, so (false, true) gives a negative result.
     */
    @JvmStatic fun compareBooleans(a: Boolean, b: Boolean): Int = a.compareTo(b)
    @JvmStatic fun compareStrings(a: String?, b: String?): Int = kotlin.comparisons.compareValues(a, b)
    @JvmStatic fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
    @JvmStatic fun <T> singletonSet(element: T): Set<T> = setOf(element)
    /**
     * A null pair throws NullPointerException at the !!; otherwise the map holds that one entry.
     */
    @JvmStatic fun <K, V> singletonMap(pair: Pair<K, V>?): Map<K, V> = mapOf(pair!!)
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> toResultList(items: Iterable<T>): List<T> = items.toList()
    /**
     * shuffled uses the default random source, so the order can differ between calls.
     */
    @JvmStatic fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()
    @JvmStatic fun <T> toListSafe(items: Sequence<T>): List<T> = items.toList()
    /**
     * Sequence filtering is lazy: the predicate runs only when a terminal operation, such as
     * toListSafe, walks the sequence.
     */
    @JvmStatic fun <T> filterSequence(items: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> = items.filter(predicate)
    @JvmStatic fun <T> filter(items: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> = items.filter(predicate)
    /**
     * Counts the elements under each key; grouping "a", "b", "a" by themselves gives a=2, b=1.
     */
    @JvmStatic fun <T, K> eachCount(grouping: Grouping<T, K>): Map<K, Int> = grouping.eachCount()
    /**
     * Returns a Collection's size, or default for any other Iterable, such as a sequence viewed
     * with asIterable().
     */
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
    /**
     * take and drop clamp at the string's length, so take(10) of "abc" is "abc" and drop(10)
     * leaves no characters; a negative count throws IllegalArgumentException.
     */
    @JvmStatic fun takeFirstChars(text: String, count: Int): String = text.take(count)
    @JvmStatic fun dropFirstChars(text: String, count: Int): String = text.drop(count)

    /**
     * String.replace in its defaults form: bit 4 of [mask] leaves [ignoreCase] at its default (false).
     * The strings are non-null, as for String.replace; the callers hold them in nullable variables.
     */
    @JvmStatic
    fun replaceText(text: String?, oldValue: String?, newValue: String?, ignoreCase: Boolean, mask: Int): String =
        text!!.replace(oldValue!!, newValue!!, if (mask and 4 != 0) false else ignoreCase)
}

/** The extension form of [StringHelper.xorTransform]: `"".xorTransform(key)`. */
fun String.xorTransform(key: Int): String = StringHelper.xorTransform(this, key)
