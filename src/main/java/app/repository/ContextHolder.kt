package app.repository

import android.content.Context
import receipt.ReceiptSaver

/** The Android Context that a ReceiptSaver writes its files with. */
interface ContextHolder {
    val context: Context
}

/**
 * Holds an Android Context to satisfy the ReceiptSaver interface.
 */
class ReceiptSaverImpl(override val context: Context) : ReceiptSaver
