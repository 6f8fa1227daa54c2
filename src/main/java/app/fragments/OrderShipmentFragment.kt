/*
 * Models one order shipment from a GraphQL response and builds it from an Apollo ResponseReader.
 * Each companion FIELDS array describes a field's response name, kind and whether it may be
 * absent. invoke walks the top-level and OrderItem arrays by index, reading scalars directly and
 * nested objects inside readObject lambdas. Each wrapper class holds a __typename plus a Fragments
 * object carrying one fragment read with readFragment. Every class overrides equals, hashCode and
 * toString so that all three use the same properties in declaration order.
 */
package app.fragments

import api.request.ScalarType
import api.request.OrderItemDeliveryStatus
import api.request.OrderShipmentDeliveryStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

/**
 * The immutable result for one shipment. The first seven properties come from non-optional FIELDS
 * entries and are non-null after invoke. foodDates, orderItem, cancelable and changeable are null
 * when the response omits them. deliveryDate and date are typed Any and hold whatever the adapter
 * for ScalarType.TIME produced.
 */
class OrderShipmentFragment(
  val __typename: String,
  val iD: FID,
  val deliveryStatus: OrderShipmentDeliveryStatus,
  val translatedDeliveryStatus: String,
  val deliveryDate: Any,
  val deliveryAddress: String,
  val date: Any,
  val foodDates: List<Any>?,
  val orderItem: OrderItem?,
  val cancelable: CancelableItem?,
  val changeable: ChangeableFragment?
) {
  /**
   * Prints every property by name, and nested objects print through their own toString, so one
   * line shows the whole tree.
   */
  override fun toString(): String = "OrderShipmentFragment(__typename=$__typename, iD=$iD, deliveryStatus=$deliveryStatus, translatedDeliveryStatus=$translatedDeliveryStatus, deliveryDate=$deliveryDate, deliveryAddress=$deliveryAddress, date=$date, foodDates=$foodDates, orderItem=$orderItem, cancelable=$cancelable, changeable=$changeable)"

  /**
   * Folds each property into a 31-based polynomial in declaration order, and a null nullable
   * property adds 0. Int overflow wraps silently, which does not matter for hashing. The property
   * set must stay the same as in equals so that equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + iD.hashCode()
    result = result * 31 + deliveryStatus.hashCode()
    result = result * 31 + translatedDeliveryStatus.hashCode()
    result = result * 31 + deliveryDate.hashCode()
    result = result * 31 + deliveryAddress.hashCode()
    result = result * 31 + date.hashCode()
    result = result * 31 + (foodDates?.hashCode() ?: 0)
    result = result * 31 + (orderItem?.hashCode() ?: 0)
    result = result * 31 + (cancelable?.hashCode() ?: 0)
    result = result * 31 + (changeable?.hashCode() ?: 0)
    return result
  }

  /**
   * Compares the same eleven properties that hashCode folds and returns false at the first
   * mismatch. The identity check comes first, so an object always equals itself without walking
   * the fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The is check rejects null and other types, and it smart-casts other so its properties can be
    // read below.
    if (other !is OrderShipmentFragment) return false
    if (__typename != other.__typename) return false
    if (iD != other.iD) return false
    if (deliveryStatus != other.deliveryStatus) return false
    if (translatedDeliveryStatus != other.translatedDeliveryStatus) return false
    // deliveryDate and date are typed Any, so equality depends on the equals of whatever objects
    // the TIME adapter created.
    if (deliveryDate != other.deliveryDate) return false
    if (deliveryAddress != other.deliveryAddress) return false
    if (date != other.date) return false
    // List equality compares elements in order, and null equals only null.
    if (foodDates != other.foodDates) return false
    if (orderItem != other.orderItem) return false
    if (cancelable != other.cancelable) return false
    if (changeable != other.changeable) return false
    return true
  }

  /**
   * Wraps an item's Resumable object: __typename holds the concrete GraphQL type name and
   * fragments holds the parsed ResultWithReasonFragment. The hand-written equals, hashCode and
   * toString replace the ones a data class would otherwise generate.
   */
  data class ResumableFragment(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The printed label is Resumable, not the class name.
     */
    override fun toString(): String = "Resumable(__typename=$__typename, fragments=$fragments)"

    /**
     * Example: if __typename hashes to 2 and fragments hashes to 5, the result is 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResumableFragment) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Carries the one fragment that a Resumable object spreads, so its equality and hash are
     * exactly those of that fragment.
     */
    data class Fragments(
      val resultWithReasonFragment: ResultWithReasonFragment
    ) {
      override fun toString(): String = "Fragments(resultWithReasonFragment=$resultWithReasonFragment)"

      override fun hashCode(): Int {
        // Delegates directly, so a Fragments and the fragment it wraps have the same hash value.
        return resultWithReasonFragment.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (resultWithReasonFragment != other.resultWithReasonFragment) return false
        return true
      }

      companion object {
        /**
         * This FRAGMENT-kind entry is what invoke passes to readFragment when it parses the
         * wrapped ResultWithReasonFragment.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      /**
       * invoke reads FIELDS[0] to get __typename. Its false optional flag matches the non-null
       * property and the !! applied after the read.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Same layout as ResumableFragment, but for the shipment's optional Changeable object, and
   * printed with the label Changeable.
   */
  data class ChangeableFragment(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Changeable(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChangeableFragment) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * invoke reads this fragment with readFragment and asserts it non-null, so a Changeable object
     * that lacks it throws during parsing.
     */
    data class Fragments(
      val resultWithReasonFragment: ResultWithReasonFragment
    ) {
      override fun toString(): String = "Fragments(resultWithReasonFragment=$resultWithReasonFragment)"

      override fun hashCode(): Int {
        return resultWithReasonFragment.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (resultWithReasonFragment != other.resultWithReasonFragment) return false
        return true
      }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Wraps the item's required Variant object. Unlike the other wrappers, its fragment is a
   * VariantWithProductFragment rather than a ResultWithReasonFragment.
   */
  data class VariantFragment(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Variant(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VariantFragment) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    data class Fragments(
      val variantWithProductFragment: VariantWithProductFragment
    ) {
      override fun toString(): String = "Fragments(variantWithProductFragment=$variantWithProductFragment)"

      override fun hashCode(): Int {
        return variantWithProductFragment.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (variantWithProductFragment != other.variantWithProductFragment) return false
        return true
      }

      companion object {
        /**
         * invoke passes this entry to readFragment for the Variant's VariantWithProductFragment
         * and asserts the result.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Wraps an item's optional Pausable object with the same layout as ResumableFragment. A null
   * pausable on OrderItem means the response had no Pausable object.
   */
  data class PausableFragment(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Pausable(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PausableFragment) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    data class Fragments(
      val resultWithReasonFragment: ResultWithReasonFragment
    ) {
      override fun toString(): String = "Fragments(resultWithReasonFragment=$resultWithReasonFragment)"

      override fun hashCode(): Int {
        return resultWithReasonFragment.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (resultWithReasonFragment != other.resultWithReasonFragment) return false
        return true
      }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * One ordered item nested in the shipment. The non-null properties match non-optional entries in
   * OrderItem.FIELDS, and every nullable property is null when the response omits it. Its
   * deliveryStatus is nullable, unlike the shipment's own status.
   */
  data class OrderItem(
    val __typename: String,
    val iD: FID,
    val variant: VariantFragment,
    val price: Double,
    val payablePrice: Double,
    val resellerPrice: Double?,
    val discount: Double?,
    val quantity: Int,
    val duration: Int,
    val isSubscription: Boolean,
    val deliveryStatus: OrderItemDeliveryStatus?,
    val translatedDeliveryStatus: String,
    val deliveryDate: Any?,
    val nextPaymentDate: Any?,
    val nextPaymentRemainedDays: Int?,
    val pausable: PausableFragment?,
    val resumable: ResumableFragment?,
    val cancelable: CancelableFragment?
  ) {
    /**
     * Each nested wrapper prints through its own toString, so the variant and the optional objects
     * appear with their labels.
     */
    override fun toString(): String = "OrderItem(__typename=$__typename, iD=$iD, variant=$variant, price=$price, payablePrice=$payablePrice, resellerPrice=$resellerPrice, discount=$discount, quantity=$quantity, duration=$duration, isSubscription=$isSubscription, deliveryStatus=$deliveryStatus, translatedDeliveryStatus=$translatedDeliveryStatus, deliveryDate=$deliveryDate, nextPaymentDate=$nextPaymentDate, nextPaymentRemainedDays=$nextPaymentRemainedDays, pausable=$pausable, resumable=$resumable, cancelable=$cancelable)"

    /**
     * Uses the same 31-fold as the shipment, but adds the Int properties directly and adds 1 or 0
     * for the Boolean. Example: a running value of 10 followed by quantity 3 gives 10 * 31 + 3 =
     * 313.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + iD.hashCode()
      result = result * 31 + variant.hashCode()
      result = result * 31 + price.hashCode()
      result = result * 31 + payablePrice.hashCode()
      result = result * 31 + (resellerPrice?.hashCode() ?: 0)
      result = result * 31 + (discount?.hashCode() ?: 0)
      result = result * 31 + quantity
      result = result * 31 + duration
      result = result * 31 + (if (isSubscription) 1 else 0)
      result = result * 31 + (deliveryStatus?.hashCode() ?: 0)
      result = result * 31 + translatedDeliveryStatus.hashCode()
      result = result * 31 + (deliveryDate?.hashCode() ?: 0)
      result = result * 31 + (nextPaymentDate?.hashCode() ?: 0)
      result = result * 31 + (nextPaymentRemainedDays?.hashCode() ?: 0)
      result = result * 31 + (pausable?.hashCode() ?: 0)
      result = result * 31 + (resumable?.hashCode() ?: 0)
      result = result * 31 + (cancelable?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares the same eighteen properties that hashCode folds, in the same order.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OrderItem) return false
      if (__typename != other.__typename) return false
      if (iD != other.iD) return false
      if (variant != other.variant) return false
      // Prices are compared as exact Double values, with no tolerance.
      if (price != other.price) return false
      if (payablePrice != other.payablePrice) return false
      if (resellerPrice != other.resellerPrice) return false
      if (discount != other.discount) return false
      if (quantity != other.quantity) return false
      if (duration != other.duration) return false
      if (isSubscription != other.isSubscription) return false
      if (deliveryStatus != other.deliveryStatus) return false
      if (translatedDeliveryStatus != other.translatedDeliveryStatus) return false
      if (deliveryDate != other.deliveryDate) return false
      if (nextPaymentDate != other.nextPaymentDate) return false
      if (nextPaymentRemainedDays != other.nextPaymentRemainedDays) return false
      if (pausable != other.pausable) return false
      if (resumable != other.resumable) return false
      if (cancelable != other.cancelable) return false
      return true
    }

    companion object {
      /**
       * invoke reads these entries by position, itemFields[0] through itemFields[17], and casts
       * indices 1, 12 and 13 to CustomTypeField. Reordering entries would therefore read the wrong
       * field or throw ClassCastException. The fourth argument is the optional flag, and the
       * entries marked true are exactly the ones invoke reads without !!.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
        ResponseField.forObject("Variant", "Variant", null, false, null),
        ResponseField.forDouble("Price", "Price", null, false, null),
        ResponseField.forDouble("PayablePrice", "PayablePrice", null, false, null),
        ResponseField.forDouble("ResellerPrice", "ResellerPrice", null, true, null),
        ResponseField.forDouble("Discount", "Discount", null, true, null),
        ResponseField.forInt("Quantity", "Quantity", null, false, null),
        ResponseField.forInt("Duration", "Duration", null, false, null),
        ResponseField.forBoolean("IsSubscription", "IsSubscription", null, false, null),
        ResponseField.forEnum("DeliveryStatus", "DeliveryStatus", null, true, null),
        ResponseField.forString("TranslatedDeliveryStatus", "TranslatedDeliveryStatus", null, false, null),
        ResponseField.forCustomType("DeliveryDate", "DeliveryDate", null, true, ScalarType.TIME, null),
        ResponseField.forCustomType("NextPaymentDate", "NextPaymentDate", null, true, ScalarType.TIME, null),
        ResponseField.forInt("NextPaymentRemainedDays", "NextPaymentRemainedDays", null, true, null),
        ResponseField.forObject("Pausable", "Pausable", null, true, null),
        ResponseField.forObject("Resumable", "Resumable", null, true, null),
        ResponseField.forObject("Cancelable", "Cancelable", null, true, null)
      )
    }
  }

  /**
   * Wraps the shipment-level Cancelable object with the same layout as CancelableFragment, which
   * serves the item level. This class prints as Cancelable1, while CancelableFragment prints as
   * Cancelable.
   */
  data class CancelableItem(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Cancelable1(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CancelableItem) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    data class Fragments(
      val resultWithReasonFragment: ResultWithReasonFragment
    ) {
      override fun toString(): String = "Fragments(resultWithReasonFragment=$resultWithReasonFragment)"

      override fun hashCode(): Int {
        return resultWithReasonFragment.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (resultWithReasonFragment != other.resultWithReasonFragment) return false
        return true
      }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Wraps the item-level Cancelable object, which invoke reads from itemFields[17] and stores as
   * itemCancelable.
   */
  data class CancelableFragment(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Cancelable(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CancelableFragment) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    data class Fragments(
      val resultWithReasonFragment: ResultWithReasonFragment
    ) {
      override fun toString(): String = "Fragments(resultWithReasonFragment=$resultWithReasonFragment)"

      override fun hashCode(): Int {
        return resultWithReasonFragment.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (resultWithReasonFragment != other.resultWithReasonFragment) return false
        return true
      }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * invoke reads these descriptors by position. Index 2 is an enum that is read as a string, and
     * indices 1, 4 and 6 are custom scalars cast to CustomTypeField. Only FoodDates, OrderItem,
     * Cancelable and Changeable are marked optional.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
      ResponseField.forEnum("DeliveryStatus", "DeliveryStatus", null, false, null),
      ResponseField.forString("TranslatedDeliveryStatus", "TranslatedDeliveryStatus", null, false, null),
      ResponseField.forCustomType("DeliveryDate", "DeliveryDate", null, false, ScalarType.TIME, null),
      ResponseField.forString("DeliveryAddress", "DeliveryAddress", null, false, null),
      ResponseField.forCustomType("Date", "Date", null, false, ScalarType.TIME, null),
      ResponseField.forList("FoodDates", "FoodDates", null, true, null),
      ResponseField.forObject("OrderItem", "OrderItem", null, true, null),
      ResponseField.forObject("Cancelable", "Cancelable", null, true, null),
      ResponseField.forObject("Changeable", "Changeable", null, true, null)
    )

    /**
     * Parses one shipment from the reader's current object. Each required field is asserted with
     * !!, so a missing or null required value throws NullPointerException. An optional nested
     * object comes back null from readObject and stays null. Nested objects are built inside their
     * readObject lambdas, each using its own class's FIELDS.
     */
    operator fun invoke(reader: ResponseReader): OrderShipmentFragment {
      // readString returns String?, so the assertion turns the required __typename into the
      // non-null String the class stores.
      val __typename = reader.readString(FIELDS[0])!!
      // The cast is needed because readCustomType takes a CustomTypeField. The adapter for
      // ScalarType.FID converts the raw value into an FID.
      val iD = reader.readCustomType<FID>(FIELDS[1] as ResponseField.CustomTypeField)!!
      // This is kept as the raw string and turned into an OrderShipmentDeliveryStatus only when the result is
      // built. The enum lookup sits there, not here.
      val deliveryStatus = reader.readString(FIELDS[2])!!
      val translatedDeliveryStatus = reader.readString(FIELDS[3])!!
      // The TIME adapter's output is kept as Any, and this class does no date conversion of its
      // own.
      val deliveryDate = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
      val deliveryAddress = reader.readString(FIELDS[5])!!
      val date = reader.readCustomType<Any>(FIELDS[6] as ResponseField.CustomTypeField)!!
      // Reads each element as a TIME scalar, and map then asserts every element non-null. A list
      // containing a null element therefore throws, while an absent list leaves foodDates null.
      // Example: a response list of two dates yields a two-element list in response order.
      val foodDates = reader.readList<Any>(FIELDS[7]) { listItemReader ->
        listItemReader.readCustomType<Any>(ScalarType.TIME)
      }?.map { it!! }
      // This lambda runs only when OrderItem is present. It reads the item's eighteen fields in
      // FIELDS order and builds the OrderItem at the end.
      val orderItem = reader.readObject<OrderItem>(FIELDS[8]) { itemReader ->
        val itemFields = OrderItem.FIELDS
        val itemTypename = itemReader.readString(itemFields[0])!!
        val itemId = itemReader.readCustomType<FID>(itemFields[1] as ResponseField.CustomTypeField)!!
        // Variant is required, so both the readObject result and the inner readFragment result are
        // asserted. A missing Variant or a missing VariantWithProductFragment throws.
        val variant = itemReader.readObject<VariantFragment>(itemFields[2]) { variantReader ->
          VariantFragment(
            __typename = variantReader.readString(VariantFragment.FIELDS[0])!!,
            fragments = VariantFragment.Fragments(
              variantReader.readFragment<VariantWithProductFragment>(VariantFragment.Fragments.FIELDS[0]) { fragmentReader ->
                VariantWithProductFragment.fromReader(fragmentReader)
              }!!
            )
          )
        }!!
        val price = itemReader.readDouble(itemFields[3])!!
        val payablePrice = itemReader.readDouble(itemFields[4])!!
        // ResellerPrice and Discount are optional, so they are read without an assertion and are
        // null when the response leaves them out.
        val resellerPrice = itemReader.readDouble(itemFields[5])
        val discount = itemReader.readDouble(itemFields[6])
        // readInt returns Int?, so the assertion yields the non-null Int that OrderItem stores for
        // quantity.
        val quantity = itemReader.readInt(itemFields[7])!!
        val duration = itemReader.readInt(itemFields[8])!!
        val isSubscription = itemReader.readBoolean(itemFields[9])!!
        // An unrecognized raw value maps to UNKNOWN__, a missing one stays null
        val itemDeliveryStatus = itemReader.readString(itemFields[10])?.let { rawValue ->
          OrderItemDeliveryStatus.values().find {
            // find scans values() in declaration order and returns the first constant whose
            // rawValue matches the response string exactly, case included.
            it.rawValue == rawValue
          } ?: OrderItemDeliveryStatus.UNKNOWN__
        }
        val itemTranslatedDeliveryStatus = itemReader.readString(itemFields[11])!!
        // Delivery and next-payment dates are optional TIME scalars, so a null passes straight
        // through to OrderItem.
        val itemDeliveryDate = itemReader.readCustomType<Any>(itemFields[12] as ResponseField.CustomTypeField)
        val nextPaymentDate = itemReader.readCustomType<Any>(itemFields[13] as ResponseField.CustomTypeField)
        // nextPaymentRemainedDays can be null or present regardless of nextPaymentDate, because
        // nothing here ties the two together.
        val nextPaymentRemainedDays = itemReader.readInt(itemFields[14])
        // Pausable, Resumable and Cancelable follow one pattern. readObject yields null when the
        // object is absent, but once the object is present its __typename and
        // ResultWithReasonFragment must both exist, or !! throws.
        val pausable = itemReader.readObject<PausableFragment>(itemFields[15]) { pausableReader ->
          PausableFragment(
            __typename = pausableReader.readString(PausableFragment.FIELDS[0])!!,
            fragments = PausableFragment.Fragments(
              pausableReader.readFragment<ResultWithReasonFragment>(PausableFragment.Fragments.FIELDS[0]) { fragmentReader ->
                ResultWithReasonFragment.fromReader(fragmentReader)
              }!!
            )
          )
        }
        val resumable = itemReader.readObject<ResumableFragment>(itemFields[16]) { resumableReader ->
          ResumableFragment(
            __typename = resumableReader.readString(ResumableFragment.FIELDS[0])!!,
            fragments = ResumableFragment.Fragments(
              resumableReader.readFragment<ResultWithReasonFragment>(ResumableFragment.Fragments.FIELDS[0]) { fragmentReader ->
                ResultWithReasonFragment.fromReader(fragmentReader)
              }!!
            )
          )
        }
        // itemCancelable is kept separate from the shipment-level cancelable read later, which is
        // a CancelableItem rather than a CancelableFragment.
        val itemCancelable = itemReader.readObject<CancelableFragment>(itemFields[17]) { cancelableReader ->
          CancelableFragment(
            __typename = cancelableReader.readString(CancelableFragment.FIELDS[0])!!,
            fragments = CancelableFragment.Fragments(
              cancelableReader.readFragment<ResultWithReasonFragment>(CancelableFragment.Fragments.FIELDS[0]) { fragmentReader ->
                ResultWithReasonFragment.fromReader(fragmentReader)
              }!!
            )
          )
        }
        // Named arguments bind each local to the right property, since several share types such as
        // Double? and Any?.
        OrderItem(
          __typename = itemTypename,
          iD = itemId,
          variant = variant,
          price = price,
          payablePrice = payablePrice,
          resellerPrice = resellerPrice,
          discount = discount,
          quantity = quantity,
          duration = duration,
          isSubscription = isSubscription,
          deliveryStatus = itemDeliveryStatus,
          translatedDeliveryStatus = itemTranslatedDeliveryStatus,
          deliveryDate = itemDeliveryDate,
          nextPaymentDate = nextPaymentDate,
          nextPaymentRemainedDays = nextPaymentRemainedDays,
          pausable = pausable,
          resumable = resumable,
          cancelable = itemCancelable
        )
      }
      // Builds the shipment-level Cancelable object as a CancelableItem, using the same two reads
      // as the item-level one: typename, then fragment.
      val cancelable = reader.readObject<CancelableItem>(FIELDS[9]) { cancelableReader ->
        val cancelableTypename = cancelableReader.readString(CancelableItem.FIELDS[0])!!
        val resultWithReasonFragment = cancelableReader.readFragment<ResultWithReasonFragment>(CancelableItem.Fragments.FIELDS[0]) { fragmentReader ->
          ResultWithReasonFragment.fromReader(fragmentReader)
        }!!
        // Positional arguments follow the declared order: __typename, then Fragments.
        CancelableItem(cancelableTypename, CancelableItem.Fragments(resultWithReasonFragment))
      }
      // Changeable uses the same two-read pattern, and both reads are required once the object
      // exists.
      val changeable = reader.readObject<ChangeableFragment>(FIELDS[10]) { changeableReader ->
        val changeableTypename = changeableReader.readString(ChangeableFragment.FIELDS[0])!!
        val resultWithReasonFragment = changeableReader.readFragment<ResultWithReasonFragment>(ChangeableFragment.Fragments.FIELDS[0]) { fragmentReader ->
          ResultWithReasonFragment.fromReader(fragmentReader)
        }!!
        ChangeableFragment(changeableTypename, ChangeableFragment.Fragments(resultWithReasonFragment))
      }
      // The shipment is constructed only after every read has succeeded, so a failed assertion
      // anywhere produces no partly built shipment.
      return OrderShipmentFragment(
        __typename = __typename,
        iD = iD,
        // An unrecognized raw value maps to UNKNOWN__
        deliveryStatus = OrderShipmentDeliveryStatus.values().find {
          // Unlike the item status, this result is never null, because the raw string was already
          // asserted non-null when it was read.
          it.rawValue == deliveryStatus
        } ?: OrderShipmentDeliveryStatus.UNKNOWN__,
        translatedDeliveryStatus = translatedDeliveryStatus,
        deliveryDate = deliveryDate,
        deliveryAddress = deliveryAddress,
        date = date,
        foodDates = foodDates,
        orderItem = orderItem,
        cancelable = cancelable,
        changeable = changeable
      )
    }
  }
}
