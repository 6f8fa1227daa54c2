/*
 * Describes a market by name, type, optional description and URL.
 */
package shop.model

import me.jallavo.entities.MarketType

data class Market(
    val name: String,
    val type: MarketType,
    val description: String?,
    val url: String,
)
