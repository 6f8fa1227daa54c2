/*
 * Supplies the calling thread's ThreadLocalRandom as the RandomProvider's Random, so each thread
 * uses its own generator.
 */
package app.random2

import app.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadRandomSource : RandomProvider() {
    override fun getRandom(): Random =
        ThreadLocalRandom.current()
}
