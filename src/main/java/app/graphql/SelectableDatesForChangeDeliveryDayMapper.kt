/*
 * Maps a response reader to a SelectableDatesForChangeDeliveryDay by reading FIELDS 0 to 4 in
 * constructor order. Fields 1 and 2 are custom scalars, so they are cast to CustomTypeField and
 * decoded by the registered adapters. Only field 2 may be null; a null in any other field throws
 * at its !!.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

enum class SelectableDatesForChangeDeliveryDayMapper : (ResponseReader) -> GetSelectableDaysForChangeDeliveryQuery.SelectableDatesForChangeDeliveryDay {

    INSTANCE;

    override fun invoke(p1: ResponseReader) = with(p1) {
        GetSelectableDaysForChangeDeliveryQuery.SelectableDatesForChangeDeliveryDay(readString(GetSelectableDaysForChangeDeliveryQuery.SelectableDatesForChangeDeliveryDay.FIELDS[0])!!, readCustomType<Any>(GetSelectableDaysForChangeDeliveryQuery.SelectableDatesForChangeDeliveryDay.FIELDS[1] as ResponseField.CustomTypeField)!!, readCustomType<Any>(GetSelectableDaysForChangeDeliveryQuery.SelectableDatesForChangeDeliveryDay.FIELDS[2] as ResponseField.CustomTypeField), readBoolean(GetSelectableDaysForChangeDeliveryQuery.SelectableDatesForChangeDeliveryDay.FIELDS[3])!!, readString(GetSelectableDaysForChangeDeliveryQuery.SelectableDatesForChangeDeliveryDay.FIELDS[4])!!)
    }
}
