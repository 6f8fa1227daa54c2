/*
 * Holds a price with its currency, formats it for display, does arithmetic that keeps the
 * left-hand currency, and is written to a Parcel as a double followed by the currency name. The
 * constant string test used in the default, toString and getFormattedPrice is always true, so the
 * dinar default, the whole-number format and the trailing symbol are the branches that run.
 */
package me.jallavo.bases

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.text.DecimalFormat

@Keep
data class Money(val price: Double = 0.0, val currency: Currency = if ("acmeProd".contains("acme")) Currency.IRAQ_DINAR else Currency.POUND) :
    Parcelable {
    /**
     * Example: Money(1234.0) gives "1,234 د.ع."; the other branch would put the symbol first and
     * show two decimals.
     */
    override fun toString(): String {
        return if ("acmeProd".contains("acme")) "${getFormattedPrice()} $currency" else "$currency${getFormattedPrice()}"
    }

    fun getFormattedPrice(): String {
        // Rounds to whole units with grouping; DecimalFormat rounds half-even by default, so 2.5
        // becomes "2".
        return if ("acmeProd".contains("acme")) "${DecimalFormat("#,##0").format(price)}"
            .replace(".", ",")
        else
            "${DecimalFormat("#,##0.00").format(price)}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(price)
        dest.writeString(currency.name)
    }

    /**
     * The two currencies are not compared; the result always takes this operand's currency.
     */
    infix operator fun plus(money: Money): Money {
        return Money(price + money.price, currency)
    }

    infix operator fun minus(money: Money): Money {
        return Money(price - money.price, currency)
    }

    infix operator fun times(money: Money): Money {
        return Money(price * money.price, currency)
    }

    fun isZero(): Boolean {
        return price == 0.0
    }

    infix operator fun times(s: ULong): Money {
        return Money(price * s.toDouble(), currency)
    }

    infix operator fun times(s: Int): Money {
        return Money(price * s, currency)
    }

    infix operator fun div(s: ULong): Money {
        return Money(price / s.toDouble(), currency)
    }

    enum class Currency {
        POUND, DOLLAR, IRAQ_DINAR;

        override fun toString(): String {
            return when {
                this == POUND -> "£"
                this == DOLLAR -> "$"
                else -> "د.ع."
            }
        }
    }

    @Keep
    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Money> {
                override fun createFromParcel(source: Parcel): Money {
                    // Reads in the same order writeToParcel writes; a null or unknown currency
                    // name throws here.
                    return Money(source.readDouble(), Currency.valueOf(source.readString()!!))
                }

                override fun newArray(size: Int): Array<Money?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
