/*
 * Payment transaction record; createdAt is required but updateAt may be null, as may order,
 * address and instrument.
 */
package shop.model

import datetime.Calendar
import me.jallavo.bases.Money
import me.jallavo.entities.Address

data class PaymentTransaction(
    val id: Long,
    val referenceID: String,
    val amount: Money,
    val status: PaymentStatus,
    val updateAt: Calendar?,
    val createdAt: Calendar,
    val order: Order?,
    val address: Address?,
    val instrument: Instrument?,
)
