package app.base

import app.animation.AnimationUtils

class Attribute {
    // The value is kept XOR-masked with a per-instance random key
    private val key = AnimationUtils.randomInt(1000, 9999)
    private var masked = 0x0
    constructor()
    constructor(value: Int){
        this.masked = value xor key
    }

    fun getValue(): Int {
        return masked xor key
    }

    fun setValue(value: Int){
        this.masked = value xor key
    }

    @get:JvmName("value") @set:JvmName("value")
    var value: Int
        get() = getValue()
        set(value) = setValue(value)

    fun get(): Int = getValue()

    fun read(): Int = getValue()

    fun set(value: Int) = setValue(value)

    fun write(value: Int) = setValue(value)

    fun addValue(value: Int){
        setValue(getValue() + value)
    }

    // The other names callers use.
    val m_value: Int get() = getValue()

    fun adjust(value: Int) = setValue(value)

    fun count(): Int = getValue()
}

/** The value, in the call form PriceCalculator reads it. */
fun Attribute.value(): Int = getValue()
