package cart

import android.content.Context

/** Hands the shipping step the application context (it reads the network's country from it). */
class CartProvider(val context: Context)
