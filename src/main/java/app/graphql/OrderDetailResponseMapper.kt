/*
 * Builds an OrderDetail fragment from a GraphQL response reader by reading all twenty entries of
 * OrderDetail.FIELDS in index order and passing them positionally to the constructor. Nested
 * objects and list items go to the OrderDetail reader objects, and the payment status string
 * becomes an OrderPaymentStatus.
 */
package app.graphql

import api.request.OrderPaymentStatus
import app.fragments.OrderDetail
import app.fragments.OrderDetailFirstListReader
import app.fragments.OrderDetailPrimaryObjectReader
import app.fragments.OrderDetailSecondListReader
import app.fragments.OrderDetailSecondaryObjectReader
import app.fragments.OrderDetailTrailingObjectReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

object OrderDetailResponseMapper : Function1<ResponseReader, OrderDetail> {
  override fun invoke(reader: ResponseReader): OrderDetail {
    // Indexes 0 to 19 must follow the order of OrderDetail.FIELDS and of the constructor
    // parameters, because a reordering in either would quietly swap values of the same type.
    val fields = OrderDetail.FIELDS
    // Values read with !! are required: a null throws NullPointerException and stops the whole
    // mapping.
    val typename = reader.readString(fields[0])!!
    // The cast throws ClassCastException unless this entry is declared as a custom type field.
    val id = reader.readCustomType<FID>(fields[1] as ResponseField.CustomTypeField)!!
    val firstValue = reader.readDouble(fields[2])!!
    val secondValue = reader.readDouble(fields[3])!!
    val thirdValue = reader.readDouble(fields[4])!!
    val primaryObject = reader.readObject(fields[5], OrderDetailPrimaryObjectReader)
    // The raw string is compared exactly against each enum's rawValue.
    val rawValue = reader.readString(fields[6])!!
    // Unrecognised raw values map to UNKNOWN__
    val status = OrderPaymentStatus.values().firstOrNull { it.rawValue == rawValue } ?: OrderPaymentStatus.UNKNOWN__
    val customValue = reader.readCustomType<Any>(fields[7] as ResponseField.CustomTypeField)!!
    val text = reader.readString(fields[8])!!
    // Optional values stay null when the response leaves them out.
    val firstOptionalValue = reader.readDouble(fields[9])
    val secondOptionalValue = reader.readDouble(fields[10])
    // A missing list stays null, but a null element inside a list that is present throws.
    val firstList = reader.readList(fields[11], OrderDetailFirstListReader)?.map { it!! }
    val secondList = reader.readList(fields[12], OrderDetailSecondListReader)?.map { it!! }
    val secondaryObject = reader.readObject(fields[13], OrderDetailSecondaryObjectReader)
    val thirdOptionalValue = reader.readDouble(fields[14])
    val fourthOptionalValue = reader.readDouble(fields[15])
    val optionalText = reader.readString(fields[16])
    val trailingObject = reader.readObject(fields[17], OrderDetailTrailingObjectReader)
    val secondOptionalText = reader.readString(fields[18])
    val flag = reader.readBoolean(fields[19])
    return OrderDetail(typename, id, firstValue, secondValue, thirdValue, primaryObject, status, customValue, text,
        firstOptionalValue, secondOptionalValue, firstList, secondList, secondaryObject, thirdOptionalValue,
        fourthOptionalValue, optionalText, trailingObject, secondOptionalText, flag)
  }
}
