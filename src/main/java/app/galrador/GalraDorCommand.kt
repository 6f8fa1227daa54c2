package app.galrador

/** What the payment step asks its screen to do next. */
sealed class GalraDorCommand {
    /** Go on to the order summary. */
    object Proceed : GalraDorCommand()
}
