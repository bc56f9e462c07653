package app.base

import app.animation.AnimationUtils

class Attribute {
    // The value is kept XOR-masked with a per-instance random key
    private val key = AnimationUtils.randomInt(1000, 9999)
    private var value = 0x0
    constructor()
    constructor(value: Int){
        this.value = value xor key
    }

    fun getValue(): Int {
        return value xor key
    }

    fun setValue(value: Int){
        this.value = value xor key
    }

    fun addValue(value: Int){
        setValue(getValue() + value)
    }
}
