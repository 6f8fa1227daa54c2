package app.random

import java.io.Serializable
import sdk.VersionedImplFactory

/**
 * Source of random [Int] values.
 */
public abstract class RandomSource {
    /** Returns the next random [Int] value. */
    public abstract fun nextInt2(): Int

    public companion object {

        /**
         * DEFAULT is built before PLATFORM, but DefaultRandom reads PLATFORM only when nextInt2 is
         * called, so this order is fine.
         */
        public val DEFAULT: DefaultRandom = DefaultRandom()

        public val PLATFORM: RandomSource = VersionedImplFactory().createImpl()
    }

    /** Delegates to [PLATFORM] and serializes as a singleton. */
    public class DefaultRandom : RandomSource(), Serializable {
        override fun nextInt2(): Int = PLATFORM.nextInt2()

        /**
         * Serialization writes the shared object instead of this instance.
         */
        private fun writeReplace(): Any = SerializedDefaultRandom

        /** Serialized form that resolves back to [DEFAULT]. */
        public object SerializedDefaultRandom : java.io.Serializable {
            private const val serialVersionUID: Long = 0L

            /**
             * Deserializing always yields DEFAULT rather than a new instance.
             */
            private fun readResolve(): Any = DEFAULT
        }
    }
}
