package update

/** One-time effects of the app update screen. */
sealed class UpdateEffect {
    object ShowMessage : UpdateEffect()
}
