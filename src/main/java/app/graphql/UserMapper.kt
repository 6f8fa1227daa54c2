package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

enum class UserMapper : (ResponseReader) -> GetSelectableDaysForChangeDeliveryQuery.SelectableDate {

    INSTANCE;

    override fun invoke(p1: ResponseReader) = with(p1) {
        // Field 2 is the only optional custom value here. The other fields are asserted with !!
        // and throw if the response leaves them out.
        GetSelectableDaysForChangeDeliveryQuery.SelectableDate(readString(GetSelectableDaysForChangeDeliveryQuery.SelectableDate.FIELDS[0])!!, readCustomType<Any>(GetSelectableDaysForChangeDeliveryQuery.SelectableDate.FIELDS[1] as ResponseField.CustomTypeField)!!, readCustomType<Any>(GetSelectableDaysForChangeDeliveryQuery.SelectableDate.FIELDS[2] as ResponseField.CustomTypeField), readBoolean(GetSelectableDaysForChangeDeliveryQuery.SelectableDate.FIELDS[3])!!, readString(GetSelectableDaysForChangeDeliveryQuery.SelectableDate.FIELDS[4])!!)
    }
}
