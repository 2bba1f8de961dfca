/*
 * Forwards random picks, clamping and stepping on ranges to standard-library calls, one wrapper
 * each.
 */
@file:JvmName("RangeUtils")
@file:JvmMultifileClass

package helpers

import kotlin.SinceKotlin
import kotlin.random.Random

@SinceKotlin("1.3")
public fun IntRange.randomWith(d: Random.Default): Int {
    return random(d)
}

/**
 * Throws IllegalArgumentException when maximum is negative.
 */
public fun Int.coerceBetweenZeroAnd(maximum: Int): Int {
    return coerceIn(0, maximum)
}

public fun Long.coerceInRange(range: LongRange): Long {
    return coerceIn(range)
}

public fun IntRange.stepBy(step: Int): IntProgression {
    return this.step(step)
}
