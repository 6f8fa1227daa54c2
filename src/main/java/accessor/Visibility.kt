/*
 * Four visibility levels, declared in order from PUBLIC to PRIVATE.
 */
package accessor

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
