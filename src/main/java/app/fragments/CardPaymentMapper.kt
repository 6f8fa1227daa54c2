package app.fragments

import app.graphql.requireDouble
import com.apollographql.apollo.api.internal.ResponseReader

object CardPaymentMapper : Function1<ResponseReader, CardPayment> {
    override fun invoke(reader: ResponseReader): CardPayment {
        // Arguments follow FIELDS indices 0 to 6: indices 0 and 6 are required, 1 to 3 may be
        // null, and 4 and 5 go through requireDouble.
        return CardPayment((reader.readString(CardPayment.FIELDS[0])!!), reader.readString(CardPayment.FIELDS[1]), reader.readString(CardPayment.FIELDS[2]), reader.readBoolean(CardPayment.FIELDS[3]), (reader.requireDouble(CardPayment.FIELDS[4])), (reader.requireDouble(CardPayment.FIELDS[5])), (reader.readString(CardPayment.FIELDS[6])!!))
    }
}
