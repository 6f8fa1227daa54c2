/*
 * Reads a DeliveredOrderShipments object for GetDeliveredOrderShipmentsQuery. It takes the
 * typename from FIELDS[0], a list decoded by FirstChildMapper from FIELDS[1] and an int from
 * FIELDS[2], and passes them to the constructor in that order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class ListItemMapper : (ResponseReader) -> GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments {

    override fun invoke(reader: ResponseReader): GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments {

            val FIELD_0 = GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments.FIELDS[0]
            val typename = reader.readString(FIELD_0)!!



            val FIELD_1 = GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments.FIELDS[1]
            // The list itself must be present, because `!!` throws on null. Its items are not
            // null-checked, so null entries are kept as read.
            val items = reader.readList(FIELD_1, FirstChildMapper)!!


            val FIELD_2 = GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments.FIELDS[2]
            val count = reader.requireInt(FIELD_2)

            return GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments(typename, items, count)


            }
}
