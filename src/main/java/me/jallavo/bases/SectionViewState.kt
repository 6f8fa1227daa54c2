/*
 * Pairs a section's data with a content state that starts at UiMessage.Loading.
 */
package me.jallavo.bases

data class SectionViewState<out T>(
    val contentState: UiMessage = UiMessage.Loading,
    val data: T
)
