/*
 * Holds two strings in a plain class, so equality is by reference, not by content.
 */
package shop.model

class StringPair(val first: String, val second: String)
