/*
 * Defines a GraphQL mutation that sends an optional multi-delivery checkout request and turns the
 * reply into typed Kotlin objects. On the way out, the class gives the request-body composer three
 * things: the variables built from `body`, the query document and a fixed operation id. On the way
 * back, `parse` reaches `responseFieldMapper`, which reads the root field and hands it to
 * `CheckoutMultiDeliveryReader`. That reader fills `CheckoutMultiDelivery`, `PaymentTransaction`
 * and `CartError` by index from their `RESPONSE_FIELDS` arrays. Each array's order therefore has
 * to match the reader's indices.
 */
package app.graphql

import api.request.CheckoutRequestAdapter
import api.request.MultiDeliveryCheckoutRequest
import app.fragments.CartErrorFragment
import app.fragments.PaymentTransactionFragment
import me.jallavo.bases.FID
import api.request.ScalarType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The operation's only state is `body`. Variables, equality, hash code and string form are all
 * derived from it, so two instances with equal `body` values compare equal.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CheckoutMultiDeliveryMutation(
  val body: Input<MultiDeliveryCheckoutRequest?> = Input.absent()
) : Mutation<CheckoutMultiDeliveryMutation.Data, CheckoutMultiDeliveryMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call returns a new marshaller, but every one of them reads the same captured `body`, so
    // they all write the same output.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // When `body.defined` is false the "body" key is never written, so the request carries no
        // variable at all. This is not the same as sending an explicit null.
        if (body.defined) {
          // This local holds only the payload, `body.value`. From here on `body` means the payload and
          // no longer the wrapper.
          val body = body.value
          // With `body.defined` true and a null payload, `let` is skipped and "body" is written as null.
          // A non-null payload is written through CheckoutRequestAdapter.
          writer.writeObject("body", body?.let { CheckoutRequestAdapter(it) })
        }
      }
    }

    // This must use the same `body.defined` gate as the writer above so that both views agree. With the
    // gate false the result is an empty map; with it true the key is present even when the value
    // is null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (body.defined) {
        result["body"] = body.value
      }
      return result
    }
  }

  /**
   * Returns the shared companion instance, whose name is "CheckoutMultiDelivery", the same name as
   * the mutation in `QUERY_DOCUMENT`.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both flags are passed through unchanged, and the composer is given `this` so it can take the
   * variables, document and id from this operation's overrides.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * `Data.RESPONSE_FIELDS[0]` is the only root field. The `!!` means that if the reader returns
   * null for it, this throws NullPointerException instead of building a `Data` with a missing
   * root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
      Data(responseReader.readObject<CheckoutMultiDelivery>(Data.RESPONSE_FIELDS[0], CheckoutMultiDeliveryReader)!!)
  }

  /**
   * Returns the document that the companion minified once, so each call returns the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * This fixed identifier is returned as written and is not computed from `QUERY_DOCUMENT` at
   * runtime, so editing the document does not change this value.
   */
  override fun operationId(): String = "5b011c08f4de9dcce158e10145c832e7821562328a9a3b3d52d4328ee76bb6de"

  /**
   * Returns the single instance stored in the field above rather than building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data and wrapped data have the same type here, so the value is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * All four `parse` overloads end up in this one. The `ByteString` forms first wrap their bytes
   * in a buffer, and the forms that take no adapters pass `ScalarTypeAdapters.DEFAULT`.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CheckoutMultiDeliveryMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writing the bytes into a new `okio.Buffer` gives a `BufferedSource` that the overload above
   * can read from the start.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CheckoutMultiDeliveryMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CheckoutMultiDeliveryMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CheckoutMultiDeliveryMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed flags: `false` turns off automatic persisted queries and `true` puts the full query
   * document into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters. A custom scalar such as FID therefore gets only what
   * `ScalarTypeAdapters.DEFAULT` supports.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


  /**
   * Only `body` is compared, which keeps this consistent with `hashCode`, since that also hashes
   * `body` alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckoutMultiDeliveryMutation) return false
    if (this.body != other.body) return false
    return true
  }

  override fun hashCode(): Int = body.hashCode()

  override fun toString(): String = "CheckoutMultiDeliveryMutation(body=$body)"

  /**
   * `checkoutMultiDelivery` is non-null because the mapper applies `!!` to the root object before
   * building this.
   */
  data class Data(
    val checkoutMultiDelivery: CheckoutMultiDelivery
  ) : Operation.Data {
      /**
       * Calling `marshaller()` does not throw by itself. The UnsupportedOperationException is
       * raised only when the returned marshaller is asked to write, so any path that serializes
       * this data back fails at that point.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.checkoutMultiDelivery != other.checkoutMultiDelivery) return false
      return true
    }

    override fun hashCode(): Int = checkoutMultiDelivery.hashCode()

    override fun toString(): String = "Data(checkoutMultiDelivery=$checkoutMultiDelivery)"

    companion object {
      /**
       * There is one root object field, and its "Request" argument is a variable reference to
       * "body", the same key that the variables marshaller writes. The `false` flag marks the
       * field as non-optional, which matches the `!!` in the mapper.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("CheckoutMultiDelivery",
          "CheckoutMultiDelivery",
          mapOf(
            "Request" to mapOf(
                "kind" to "Variable",
                "variableName" to "body"
              )
          ),
          false,
          listOf()
        )
      )
    }
  }

  /** Reads the CheckoutMultiDelivery object in the order of its RESPONSE_FIELDS. */
  object CheckoutMultiDeliveryReader : (ResponseReader) -> CheckoutMultiDelivery {
    /**
     * The reader's indices 0 to 6 follow `CheckoutMultiDelivery.RESPONSE_FIELDS`. A null
     * `__typename`, `PaidTotalWithVoucher` or `TotalPaidAmount` throws at its `!!`. A null
     * `PaymentTransaction`, `CartErrors`, `Redirect3DSecure` or `OrderID` is kept as null. Inside
     * `CartErrors`, every item is read as an object on its own, so a list read as `[null, {…}]`
     * gives `[null, CartError(...)]`. Each nested object also applies `!!` to its type name and to
     * its fragment. `OrderID` needs the cast because `readCustomType` accepts only a
     * `CustomTypeField`, and it decodes through whatever adapter is registered for
     * `ScalarType.FID`.
     */
    override fun invoke(reader: ResponseReader) = CheckoutMultiDelivery(
        reader.readString(CheckoutMultiDelivery.RESPONSE_FIELDS[0])!!,
        reader.readObject(CheckoutMultiDelivery.RESPONSE_FIELDS[1]) { r ->
          PaymentTransaction(r.readString(PaymentTransaction.RESPONSE_FIELDS[0])!!,
              PaymentTransaction.Fragments(r.readFragment(PaymentTransaction.Fragments.RESPONSE_FIELDS[0]) { PaymentTransactionFragment.fromResponse(it) }!!))
        },
        reader.readList(CheckoutMultiDelivery.RESPONSE_FIELDS[2]) { item ->
          item.readObject { r ->
            CartError(r.readString(CartError.RESPONSE_FIELDS[0])!!,
                CartError.Fragments(r.readFragment(CartError.Fragments.RESPONSE_FIELDS[0]) { CartErrorFragment.fromReader(it) }!!))
          }
        },
        reader.readBoolean(CheckoutMultiDelivery.RESPONSE_FIELDS[3])!!,
        reader.readDouble(CheckoutMultiDelivery.RESPONSE_FIELDS[4])!!,
        reader.readString(CheckoutMultiDelivery.RESPONSE_FIELDS[5]),
        reader.readCustomType<FID>(CheckoutMultiDelivery.RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
    )
  }

  /**
   * The nullability of each property follows the optional flag of the matching `RESPONSE_FIELDS`
   * entry. Entries 0, 3 and 4 are non-optional and non-null here, and entries 1, 2, 5 and 6 are
   * optional and nullable here.
   */
  data class CheckoutMultiDelivery(
    val typename: String,
    val paymentTransaction: PaymentTransaction?,
    val cartErrors: List<CartError?>?,
    val paidTotalWithVoucher: Boolean,
    val totalPaidAmount: Double,
    val redirect3DSecure: String?,
    val orderID: FID?
  ) {
    /**
     * Every property is compared, in the order it is declared. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CheckoutMultiDelivery) return false
      if (this.typename != other.typename) return false
      if (this.paymentTransaction != other.paymentTransaction) return false
      if (this.cartErrors != other.cartErrors) return false
      if (this.paidTotalWithVoucher != other.paidTotalWithVoucher) return false
      // Boxed-style comparison: NaN equals NaN, -0.0 differs from 0.0
      if (this.totalPaidAmount.compareTo(other.totalPaidAmount) != 0) return false
      if (this.redirect3DSecure != other.redirect3DSecure) return false
      if (this.orderID != other.orderID) return false
      return true
    }

    /**
     * Each step multiplies by 31 and then adds the next property's hash. A null property adds 0,
     * and the Boolean adds 1 or 0. For example, with the typename hash at h and every nullable
     * property null, the value after the payment step is 31h. `Double.hashCode` relies on the same
     * bit-level identity that `compareTo` uses, so NaN and -0.0 hash in step with the equality
     * rule.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (paymentTransaction?.hashCode() ?: 0)
      result = 31 * result + (cartErrors?.hashCode() ?: 0)
      result = 31 * result + (if (paidTotalWithVoucher) 1 else 0)
      result = 31 * result + totalPaidAmount.hashCode()
      result = 31 * result + (redirect3DSecure?.hashCode() ?: 0)
      result = 31 * result + (orderID?.hashCode() ?: 0)
      return result
    }

    /**
     * The label reads `__typename`, as the GraphQL field is named, even though the property is
     * called `typename`.
     */
    override fun toString(): String = "CheckoutMultiDelivery(__typename=$typename, paymentTransaction=$paymentTransaction, cartErrors=$cartErrors, paidTotalWithVoucher=$paidTotalWithVoucher, totalPaidAmount=$totalPaidAmount, redirect3DSecure=$redirect3DSecure, orderID=$orderID)"

    companion object {
      /**
       * The reader takes these entries by position, so inserting or reordering one would feed a
       * value into the wrong property. The fourth argument is the optional flag that the
       * nullability above depends on. The `OrderID` entry ties the field to `ScalarType.FID` for
       * custom-scalar decoding.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("PaymentTransaction", "PaymentTransaction", null, true, null),
        ResponseField.forList("CartErrors", "CartErrors", null, true, null),
        ResponseField.forBoolean("PaidTotalWithVoucher", "PaidTotalWithVoucher", null, false, null),
        ResponseField.forDouble("TotalPaidAmount", "TotalPaidAmount", null, false, null),
        ResponseField.forString("Redirect3DSecure", "Redirect3DSecure", null, true, null),
        ResponseField.forCustomType("OrderID", "OrderID", null, true, ScalarType.FID, null)
      )
    }
  }

  /**
   * The type name is read through entry 0 of `RESPONSE_FIELDS`, and the fragment data is kept in
   * `fragments` and never flattened into this class.
   */
  data class PaymentTransaction(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentTransaction) return false
      if (this.typename != other.typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "PaymentTransaction(__typename=$typename, fragments=$fragments)"

    /**
     * Holds the `PaymentTransactionFragment` that was read from the same object. It is non-null
     * because the reader applies `!!` to the result of `readFragment`.
     */
    data class Fragments(
      val paymentTransactionFragment: PaymentTransactionFragment
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (this.paymentTransactionFragment != other.paymentTransactionFragment) return false
        return true
      }

      override fun hashCode(): Int = paymentTransactionFragment.hashCode()

      override fun toString(): String = "Fragments(paymentTransactionFragment=$paymentTransactionFragment)"

      companion object {
        /**
         * There is a single fragment entry with an empty list of conditions, and the reader passes
         * it to `readFragment` as index 0.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename",
            "__typename",
            listOf()
          )
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ),
        ResponseField.forString("__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }
  }

  /**
   * Has the same shape as `PaymentTransaction`: the type name comes from entry 0 and the fragment
   * data is wrapped in `Fragments`.
   */
  data class CartError(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CartError) return false
      if (this.typename != other.typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "CartError(__typename=$typename, fragments=$fragments)"

    /**
     * Holds the `CartErrorFragment` that `CartErrorFragment.fromReader` builds. It is non-null
     * because of the `!!` in the reader.
     */
    data class Fragments(
      val cartErrorFragment: CartErrorFragment
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (this.cartErrorFragment != other.cartErrorFragment) return false
        return true
      }

      override fun hashCode(): Int = cartErrorFragment.hashCode()

      override fun toString(): String = "Fragments(cartErrorFragment=$cartErrorFragment)"

      companion object {
        /**
         * Index 0 here is the fragment field that the reader uses for every cart error item.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename",
            "__typename",
            listOf()
          )
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ),
        ResponseField.forString("__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }
  }

  /**
   * The query document and the operation name are created once per class and shared by every
   * instance.
   */
  companion object {
    /**
     * The text contains the mutation and every fragment it spreads, including those that are
     * spread only inside other fragments, so the document is complete on its own. `\$body` escapes
     * Kotlin's string template so that the literal `$body` reaches the document. Only the direct
     * fields of `CheckoutMultiDelivery` are read in this file, and nested fragment data goes to
     * the fragment classes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CheckoutMultiDelivery(\$body: MultiDeliveryCheckoutRequest) {\n  CheckoutMultiDelivery(Request: \$body) {\n    __typename\n    PaymentTransaction {\n      __typename\n      ...PaymentTransactionFragment\n    }\n    CartErrors {\n      __typename\n      ...CartErrorFragment\n    }\n    PaidTotalWithVoucher\n    TotalPaidAmount\n    Redirect3DSecure\n    OrderID\n  }\n}\nfragment PaymentTransactionFragment on PaymentTransaction {\n  __typename\n  ID\n  ReferenceID\n  Amount\n  Status\n  UpdatedAt\n  CreatedAt\n  Order {\n    __typename\n    ...OrderFragment\n  }\n  DeliveryAddress {\n    __typename\n    ...AddressFragment\n  }\n  Instrument {\n    __typename\n    ...InstrumentFragment\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  ID\n  PayablePrice\n  Commission\n  DeliveryStatusDisplay {\n    __typename\n    ...DeliveryStatusDisplayFragment\n  }\n  PaymentStatus\n  CreatedAt\n  DeliveryAddress\n  OrderItems {\n    __typename\n    ID\n    Quantity\n  }\n  OrderItemsGroupedByShipments {\n    __typename\n    ... OrderItemOrderShipmentFragment\n  }\n  RetryPaymentAvailable\n}\nfragment DeliveryStatusDisplayFragment on OrderDeliveryStatusDisplay {\n  __typename\n  Key\n  TranslatedValue\n}\nfragment OrderItemOrderShipmentFragment on OrderItemOrderShipment {\n  __typename\n  OrderItemID\n  OrderShipmentID\n  Variant {\n    __typename\n    ...VariantWithProductFragment\n  }\n  Price\n  PayablePrice\n  Discount\n  Quantity\n  Duration\n  DeliveryDate\n  Date\n  IsSubscription\n  DeliveryStatus\n  TranslatedDeliveryStatus\n  NextPaymentDate\n  NextDelivery {\n    __typename\n    ...OrderShipmentFragment\n  }\n  NextPaymentRemainedDays\n  IsCancelable\n  IsPausable\n  IsResumable\n}\nfragment VariantWithProductFragment on Variant {\n  __typename\n  ID\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  Product {\n    __typename\n    ...productCardFragment\n  }\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  InventoryIsLow\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment productCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}\nfragment OrderShipmentFragment on OrderShipment {\n  __typename\n  ID\n  DeliveryStatus\n  TranslatedDeliveryStatus\n  DeliveryDate\n  DeliveryAddress\n  Date\n  FoodDates\n  OrderItem {\n    __typename\n    ID\n    Variant {\n      __typename\n      ...VariantWithProductFragment\n    }\n    Price\n    PayablePrice\n    ResellerPrice\n    Discount\n    Quantity\n    Duration\n    IsSubscription\n    DeliveryStatus\n    TranslatedDeliveryStatus\n    DeliveryDate\n    NextPaymentDate\n    NextPaymentRemainedDays\n    Pausable {\n      __typename\n      ...ResultWithReasonFragment\n    }\n    Resumable {\n      __typename\n      ...ResultWithReasonFragment\n    }\n    Cancelable {\n      __typename\n      ...ResultWithReasonFragment\n    }\n  }\n  Cancelable {\n    __typename\n    ...ResultWithReasonFragment\n  }\n  Changeable {\n    __typename\n    ...ResultWithReasonFragment\n  }\n}\nfragment ResultWithReasonFragment on ResultWithReason {\n  __typename\n  Result\n  Reason\n}\nfragment AddressFragment on Address {\n  __typename\n  ID\n  Title\n  Address\n  AddressLine2\n  Latitude\n  Longitude\n  PostalCode\n  Directions\n  BuildingNo\n  Floor\n  Flat\n  PhoneNumber\n  PhoneCountryCode\n  SecondPhoneNumber\n  SecondPhoneCountryCode\n  Note\n  City {\n    __typename\n    ...CityFragment\n  }\n  District {\n    __typename\n    ...DistrictFragment\n  }\n}\nfragment CityFragment on City {\n  __typename\n  ID\n  Name\n  Districts {\n    __typename\n    ...DistrictFragment\n  }\n}\nfragment DistrictFragment on District {\n  __typename\n  ID\n  Name\n}\nfragment InstrumentFragment on Instrument {\n  __typename\n  Issuer\n  IssuerCountry\n  Type\n  Scheme\n  Last4\n  CardType\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}")

    /**
     * Uses an anonymous implementation whose `name()` returns "CheckoutMultiDelivery", the same
     * name as the mutation declared in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckoutMultiDelivery"
    }
  }
}
