/*
 * Maps a string to the same string with "#" in front, so "sale" becomes "#sale".
 */
package me.jallavo.product.ui.pdpcommon

object HashPrefixMapper : (String) -> String {
    override fun invoke(it: String): String = "#$it"
}
