/*
 * Reads header lines from a BufferedSource until a blank line and returns them as okhttp Headers
 * built in lenient mode. Each line is split into a name and a value. One byte budget, shared by
 * every readLine call, limits the total size of the header block.
 */
package headers

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okio.BufferedSource

internal class HeaderReader(private val source: BufferedSource) {
    // Bytes of header lines still allowed to be read (256 KiB).
    private var headerLimit = 262144L

    fun readHeaders(): Headers {
        // Holds names and values alternately, which the build step reads back two at a time.
        val result = ArrayList<String>(20)

        while (true) {
            val line = readLine()

            if (line.isEmpty()) {
                return Headers.Builder().apply { for (i in result.indices step 2) addHeaderLenient(this, result[i], result[i + 1]) }.build()
            }

            // The separator is searched from index 1, so a leading ':' is not taken as one.
            val index = line.indexOf(':', 1)
            when {
                index != -1 -> {
                    // For "Host: a.b" the index is 4, giving name "Host" and value "a.b". Only the
                    // value is trimmed.
                    val value = line.substring(index + 1).trim()
                    result.add(line.substring(0, index))
                    result.add(value)
                }
                // Applies when the only colon is at the very start. For example, ":foo" gives an
                // empty name and the value "foo".
                line[0] == ':' -> {
                    val value = line.substring(1).trim()
                    result.add("")
                    result.add(value)
                }
                else -> {
                    // A line with no colon becomes a value under an empty name, so "x " gives ("",
                    // "x").
                    result.add("")
                    result.add(line.trim())
                }
            }
        }
    }

    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)

        // Each line's length comes off the shared budget, so every later read is allowed fewer
        // bytes.
        headerLimit -= line.length.toLong()

        return line
    }
}
