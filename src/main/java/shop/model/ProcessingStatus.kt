/*
 * Six processing states; each passes a label that is not kept afterwards.
 */
package shop.model

enum class ProcessingStatus(label: String) {
	NEW("New"),
	PROCESSING("Processing"),
	COMPLETED("Completed"),
	CANCELLED("Cancelled"),
	PAUSED("Paused"),
	UNKNOWN__("Unknown"),
}
