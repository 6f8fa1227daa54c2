/*
 * Builds OrderDetail.ShipmentDeliveryAddress from a required typename and an AddressFragment read
 * through PhoneAddressFragmentsMapper and wrapped in ShipmentDeliveryAddressFragments; a null from
 * either read throws at !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PhoneMapper2 : Function1<ResponseReader, OrderDetail.ShipmentDeliveryAddress> {
    override fun invoke(reader: ResponseReader): OrderDetail.ShipmentDeliveryAddress {
        return OrderDetail.ShipmentDeliveryAddress((reader.readString(OrderDetail.ShipmentDeliveryAddress.FIELDS[0])!!), OrderDetail.ShipmentDeliveryAddress.ShipmentDeliveryAddressFragments((reader.readFragment(OrderDetail.ShipmentDeliveryAddress.ShipmentDeliveryAddressFragments.FIELDS[0], PhoneAddressFragmentsMapper))!!))
    }
}
