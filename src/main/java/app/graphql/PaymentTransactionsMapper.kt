/*
 * Builds GetPaymentTransactions results from a response reader: a required typename, an optional
 * list read through OrderShipmentReader, and an integer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentTransactionsMapper : Function1<ResponseReader, GetPaymentTransactionsQuery.PaymentTransactions> {
    override fun invoke(reader : ResponseReader) : GetPaymentTransactionsQuery.PaymentTransactions {
        return GetPaymentTransactionsQuery.PaymentTransactions(reader.readString(GetPaymentTransactionsQuery.PaymentTransactions.FIELDS[0])!!,
                reader.readList(GetPaymentTransactionsQuery.PaymentTransactions.FIELDS[1], OrderShipmentReader)?.map { it!! },
                reader.requireInt(GetPaymentTransactionsQuery.PaymentTransactions.FIELDS[2]))
    }
}
