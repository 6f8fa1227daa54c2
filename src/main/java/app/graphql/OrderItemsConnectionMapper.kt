/*
 * Reads an OrderItemsConnection for GetOrderItemsQuery from RESPONSE_FIELDS indices 0 to 2. It
 * takes the typename, a required item list decoded by SecondChildMapper and a count read through
 * requireInt.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class OrderItemsConnectionMapper : (ResponseReader) -> GetOrderItemsQuery.OrderItemsConnection {

    override fun invoke(reader: ResponseReader): GetOrderItemsQuery.OrderItemsConnection {

            val FIELD_0 = GetOrderItemsQuery.OrderItemsConnection.RESPONSE_FIELDS[0]
            val typename = reader.readString(FIELD_0)!!



            val FIELD_1 = GetOrderItemsQuery.OrderItemsConnection.RESPONSE_FIELDS[1]
            // `!!` makes a missing list throw. An empty list is accepted and passed on as it is.
            val items = reader.readList(FIELD_1, SecondChildMapper)!!


            val FIELD_2 = GetOrderItemsQuery.OrderItemsConnection.RESPONSE_FIELDS[2]
            val count = reader.requireInt(FIELD_2)

            return GetOrderItemsQuery.OrderItemsConnection(typename, items, count)


            }
}
