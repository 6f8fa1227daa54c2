package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object with PaymentGatewayReader.
 */
object OrderShipmentReader : (ResponseReader.ListItemReader) -> GetPaymentTransactionsQuery.PaymentTransaction {
    override fun invoke(reader: ResponseReader.ListItemReader): GetPaymentTransactionsQuery.PaymentTransaction {
        return reader.readObject(PaymentGatewayReader)
    }
}
