package app.repository

import android.content.Context
import receipt.ReceiptSaver

/**
 * Holds an Android Context to satisfy the ReceiptSaver interface.
 */
class ContextHolder(private val context: Context) : ReceiptSaver
