/*
 * Implements nextInt2 using the java.util.Random that a subclass supplies.
 */
package app.random

import java.util.Random

abstract class RandomProvider : RandomSource() {
    override fun nextInt2(): Int = getRandom().nextInt()

    abstract fun getRandom(): Random
}
