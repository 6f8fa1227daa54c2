package app.random

import java.util.Random

/** One java.util.Random per thread, made on the thread's first use. */
class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
