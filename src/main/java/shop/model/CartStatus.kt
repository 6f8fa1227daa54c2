/*
 * Names the three cart states: open, closed and migrated.
 */
package shop.model

enum class CartStatus {
	OPEN, CLOSED, MIGRATED
}
