/*
 * Holds one order's detail as read from a GraphQL response described with Apollo `ResponseField`
 * descriptors, and gives it value-based equality, hashing and a text form. The top-level class
 * carries amounts, statuses and optional nested objects. Each nested object pairs a `__typename`
 * string with a holder that wraps exactly one fragment type declared elsewhere. Companion `FIELDS`
 * arrays describe the response fields, and the top-level array follows the constructor's parameter
 * order. Every property is a `val`, so instances need no setup order and share no state.
 */
package app.fragments

import api.request.OrderPaymentStatus
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Type
import me.jallavo.bases.FID

/**
 * Twenty read-only properties, one for each entry in the companion `FIELDS` array and in the same
 * order. A property is nullable exactly where its descriptor passes `true` as the optional flag.
 * For example, `PaymentStatus` is non-optional and `paymentStatus` is non-null, while
 * `VoucherAmount` is optional and `voucherAmount` is `Double?`. `createdAt` is typed `Any`
 * although its descriptor names `ScalarType.TIME`, so equality and printing of that value rest on
 * whatever object the reader supplies.
 */
class OrderDetail(
	val typename: String,
	val orderId: FID,
	val payablePrice: Double,
	val paidTotal: Double,
	val shipmentPrice: Double,
	val deliveryStatusDisplay: DeliveryStatusDisplay?,
	val paymentStatus: OrderPaymentStatus,
	val createdAt: Any,
	val deliveryAddress: String,
	val voucherAmount: Double?,
	val discountCodeAmount: Double?,
	val orderItems: List<OrderItem>?,
	val orderItemsGroupedByShipments: List<OrderItemsGroupedByShipment>?,
	val cancelable: Cancelable?,
	val commission: Double?,
	val resellingPrice: Double?,
	val resellerNote: String?,
	val shipmentDeliveryAddress: ShipmentDeliveryAddress?,
	val shipmentNumber: String?,
	val retryPaymentAvailable: Boolean?
) {
	/**
	 * Compares all twenty properties one by one and returns false at the first difference. The
	 * nested wrappers and lists compare through their own `equals`, so two orders match only if
	 * every item's fragment objects also match.
	 */
	override fun equals(other: Any?): Boolean {
		// Identity shortcut: the same instance is equal without any property comparison.
		if (this === other) return true
		// The class is final, so this check admits only other `OrderDetail` instances, and later
		// lines can read `other`'s properties through the smart cast.
		if (other !is OrderDetail) return false
		if (typename != other.typename) return false
		if (orderId != other.orderId) return false
		if (payablePrice != other.payablePrice) return false
		if (paidTotal != other.paidTotal) return false
		if (shipmentPrice != other.shipmentPrice) return false
		if (deliveryStatusDisplay != other.deliveryStatusDisplay) return false
		if (paymentStatus != other.paymentStatus) return false
		if (createdAt != other.createdAt) return false
		if (deliveryAddress != other.deliveryAddress) return false
		if (voucherAmount != other.voucherAmount) return false
		if (discountCodeAmount != other.discountCodeAmount) return false
		if (orderItems != other.orderItems) return false
		if (orderItemsGroupedByShipments != other.orderItemsGroupedByShipments) return false
		if (cancelable != other.cancelable) return false
		if (commission != other.commission) return false
		if (resellingPrice != other.resellingPrice) return false
		if (resellerNote != other.resellerNote) return false
		if (shipmentDeliveryAddress != other.shipmentDeliveryAddress) return false
		if (shipmentNumber != other.shipmentNumber) return false
		if (retryPaymentAvailable != other.retryPaymentAvailable) return false
		return true
	}

	/**
	 * Folds the properties in the same order as `equals`, using the usual multiply-by-31-then-add
	 * scheme. Int arithmetic wraps on overflow rather than failing. Reordering these lines changes
	 * every hash value but keeps equal objects hashing alike.
	 */
	override fun hashCode(): Int {
		var result = typename.hashCode()
		result = 31 * result + orderId.hashCode()
		result = 31 * result + payablePrice.hashCode()
		result = 31 * result + paidTotal.hashCode()
		result = 31 * result + shipmentPrice.hashCode()
		// A null optional property contributes 0. An order with no delivery status display
		// therefore adds nothing at this step beyond the multiplication.
		result = 31 * result + (deliveryStatusDisplay?.hashCode() ?: 0)
		result = 31 * result + paymentStatus.hashCode()
		result = 31 * result + createdAt.hashCode()
		result = 31 * result + deliveryAddress.hashCode()
		result = 31 * result + (voucherAmount?.hashCode() ?: 0)
		result = 31 * result + (discountCodeAmount?.hashCode() ?: 0)
		result = 31 * result + (orderItems?.hashCode() ?: 0)
		result = 31 * result + (orderItemsGroupedByShipments?.hashCode() ?: 0)
		result = 31 * result + (cancelable?.hashCode() ?: 0)
		result = 31 * result + (commission?.hashCode() ?: 0)
		result = 31 * result + (resellingPrice?.hashCode() ?: 0)
		result = 31 * result + (resellerNote?.hashCode() ?: 0)
		result = 31 * result + (shipmentDeliveryAddress?.hashCode() ?: 0)
		result = 31 * result + (shipmentNumber?.hashCode() ?: 0)
		result = 31 * result + (retryPaymentAvailable?.hashCode() ?: 0)
		return result
	}

	/**
	 * The printed labels are `OrderDetailFragment`, `__typename` and `iD` rather than the Kotlin
	 * class and property names, so any log search must use these labels. Nested objects print
	 * through their own `toString`.
	 */
	override fun toString(): String {
		return "OrderDetailFragment(__typename=$typename, iD=$orderId, payablePrice=$payablePrice, paidTotal=$paidTotal, shipmentPrice=$shipmentPrice, deliveryStatusDisplay=$deliveryStatusDisplay, paymentStatus=$paymentStatus, createdAt=$createdAt, deliveryAddress=$deliveryAddress, voucherAmount=$voucherAmount, discountCodeAmount=$discountCodeAmount, orderItems=$orderItems, orderItemsGroupedByShipments=$orderItemsGroupedByShipments, cancelable=$cancelable, commission=$commission, resellingPrice=$resellingPrice, resellerNote=$resellerNote, shipmentDeliveryAddress=$shipmentDeliveryAddress, shipmentNumber=$shipmentNumber, retryPaymentAvailable=$retryPaymentAvailable)"
	}

	/**
	 * Optional delivery-status object: its `typename` plus a holder for the
	 * `DeliveryStatusDisplayFragment` it carries.
	 */
	class DeliveryStatusDisplay(
		val typename: String,
		val fragments: Fragments
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is DeliveryStatusDisplay) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		/**
		 * Combines two hashes. For example, a typename hash of 5 and a fragments hash of 7 give 31
		 * * 5 + 7 = 162.
		 */
		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "DeliveryStatusDisplay(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Wraps the single fragment, so equality and hashing simply pass through to that fragment
		 * object.
		 */
		class Fragments(
			val deliveryStatusDisplayFragment: DeliveryStatusDisplayFragment
		) {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Fragments) return false
				if (deliveryStatusDisplayFragment != other.deliveryStatusDisplayFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return deliveryStatusDisplayFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(deliveryStatusDisplayFragment=$deliveryStatusDisplayFragment)"
			}

			companion object {
				/**
				 * A single fragment descriptor keyed on `__typename`, built with the
				 * three-argument `forFragment` overload.
				 */
				val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
			}
		}

		companion object {
			/**
			 * Descriptors for this wrapper, passed as empty maps and lists where the top-level
			 * array passes nulls.
			 */
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}
	}

	/**
	 * One element of the optional `orderItems` list. An element equals another only when both the
	 * typename and the wrapped `OrderItemFragment` match.
	 */
	class OrderItem(
		val typename: String,
		val fragments: Fragments
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is OrderItem) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "OrderItem(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Holder whose equality, hash and text all come from the one `OrderItemFragment` it wraps.
		 */
		class Fragments(
			val orderItemFragment: OrderItemFragment
		) {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Fragments) return false
				if (orderItemFragment != other.orderItemFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return orderItemFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(orderItemFragment=$orderItemFragment)"
			}

			companion object {
				val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
			}
		}

		companion object {
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}
	}

	/**
	 * One element of `orderItemsGroupedByShipments`, shaped like `OrderItem` but wrapping an
	 * `OrderItemOrderShipmentFragment`.
	 */
	class OrderItemsGroupedByShipment(
		val typename: String,
		val fragments: Fragments
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is OrderItemsGroupedByShipment) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "OrderItemsGroupedByShipment(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Passes equality, hashing and printing through to the wrapped shipment fragment.
		 */
		class Fragments(
			val orderItemOrderShipmentFragment: OrderItemOrderShipmentFragment
		) {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Fragments) return false
				if (orderItemOrderShipmentFragment != other.orderItemOrderShipmentFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return orderItemOrderShipmentFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(orderItemOrderShipmentFragment=$orderItemOrderShipmentFragment)"
			}

			companion object {
				val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
			}
		}

		companion object {
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}
	}

	/**
	 * Optional cancellation object. Its holder type is named `CancelableFragments` rather than
	 * `Fragments`, so code reaching it must use that nested name.
	 */
	class Cancelable(
		val typename: String,
		val fragments: CancelableFragments
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Cancelable) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "Cancelable(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Wraps the `ResultWithReasonFragment` that backs the cancellation object.
		 */
		class CancelableFragments(
			val resultWithReasonFragment: ResultWithReasonFragment
		) {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is CancelableFragments) return false
				if (resultWithReasonFragment != other.resultWithReasonFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return resultWithReasonFragment.hashCode()
			}

			override fun toString(): String {
				// Prints as `Fragments(...)` despite the class name `CancelableFragments`,
				// matching the other holders' output.
				return "Fragments(resultWithReasonFragment=$resultWithReasonFragment)"
			}

			companion object {
				val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
			}
		}

		companion object {
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}
	}

	/**
	 * Optional structured shipment address, kept alongside the plain `deliveryAddress` string. The
	 * two are separate properties and neither is derived from the other here.
	 */
	class ShipmentDeliveryAddress(
		val typename: String,
		val fragments: ShipmentDeliveryAddressFragments
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ShipmentDeliveryAddress) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "ShipmentDeliveryAddress(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Holder named `ShipmentDeliveryAddressFragments` that wraps one `AddressFragment`.
		 */
		class ShipmentDeliveryAddressFragments(
			val addressFragment: AddressFragment
		) {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is ShipmentDeliveryAddressFragments) return false
				if (addressFragment != other.addressFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return addressFragment.hashCode()
			}

			override fun toString(): String {
				// Like the other holders, this prints the generic `Fragments(...)` label.
				return "Fragments(addressFragment=$addressFragment)"
			}

			companion object {
				val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
			}
		}

		companion object {
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}
	}

	/**
	 * Besides `__typename`, the array holds two custom scalars: `ID` maps through `ScalarType.FID`
	 * to the `orderId` property and `CreatedAt` through `ScalarType.TIME`. The object and list
	 * entries here carry no subfield descriptors; the nested classes' own `FIELDS` describe those.
	 * Adding a property means adding a descriptor at the matching position, with an optional flag
	 * that agrees with its nullability.
	 */
	companion object {
		// Response fields read for this fragment, in declaration order
		val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
			ResponseField.forDouble("PayablePrice", "PayablePrice", null, false, null),
			ResponseField.forDouble("PaidTotal", "PaidTotal", null, false, null),
			ResponseField.forDouble("ShipmentPrice", "ShipmentPrice", null, false, null),
			ResponseField.forObject("DeliveryStatusDisplay", "DeliveryStatusDisplay", null, true, null),
			ResponseField.forEnum("PaymentStatus", "PaymentStatus", null, false, null),
			ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null),
			ResponseField.forString("DeliveryAddress", "DeliveryAddress", null, false, null),
			ResponseField.forDouble("VoucherAmount", "VoucherAmount", null, true, null),
			ResponseField.forDouble("DiscountCodeAmount", "DiscountCodeAmount", null, true, null),
			ResponseField.forList("OrderItems", "OrderItems", null, true, null),
			ResponseField.forList("OrderItemsGroupedByShipments", "OrderItemsGroupedByShipments", null, true, null),
			ResponseField.forObject("Cancelable", "Cancelable", null, true, null),
			ResponseField.forDouble("Commission", "Commission", null, true, null),
			ResponseField.forDouble("ResellingPrice", "ResellingPrice", null, true, null),
			ResponseField.forString("ResellerNote", "ResellerNote", null, true, null),
			ResponseField.forObject("ShipmentDeliveryAddress", "ShipmentDeliveryAddress", null, true, null),
			ResponseField.forString("ShipmentNumber", "ShipmentNumber", null, true, null),
			ResponseField.forBoolean("RetryPaymentAvailable", "RetryPaymentAvailable", null, true, null)
		)
	}
}
