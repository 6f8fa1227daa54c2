package logging

import app.addaddress.AllergenUtils

/** Logs [throwable] as an error, tagged with the receiver's class. */
fun Any.logError(throwable: Throwable) = AllergenUtils.logError(this, throwable)
