/*
 * Defines a GraphQL query that sends one PaymentTransactionsRequest as the $body variable and
 * reads back a list of payment transactions with an Int Total. The body reaches the request
 * through the variables marshaller, and OperationRequestBodyComposer assembles the payload from
 * QUERY_DOCUMENT and those variables. Every parse overload ends in SimpleOperationResponseParser
 * with this operation. The response mapper walks Data, then PaymentTransactions, then each
 * PaymentTransaction, and hands each item to PaymentTransactionFragment. The nested FIELDS arrays
 * are indexed by position in the mapper, so their order must match it and the field names in
 * QUERY_DOCUMENT.
 */
package app.graphql

import api.request.PaymentTransactionsRequest
import api.request.PaymentTransactionsRequestWriter
import app.fragments.PaymentTransactionFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString

/**
 * Data serves as both the parsed type and the returned type, so wrapData can hand it back
 * unchanged; equality and hashing depend on body alone.
 */
class GetPaymentTransactionsQuery(val body: PaymentTransactionsRequest) : Query<GetPaymentTransactionsQuery.Data, GetPaymentTransactionsQuery.Data, Operation.Variables>
{
  @Transient
  private val variables : Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Writes body as a nested input object through PaymentTransactionsRequestWriter instead
          // of as a raw value.
          writer.writeObject("body", PaymentTransactionsRequestWriter(body))
        }
      }
    }

    override fun valueMap(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
      // Exposes the request object itself under the same key, unlike marshal, which goes through
      // the writer.
      put("body", body)
    }
  }

  override fun name(): OperationName = OPERATION

  override fun variables() : Operation.Variables = variables

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Delegates with the caller's flags; autoPersistQueries and withQueryDocument decide whether
    // the operationId value and the QUERY_DOCUMENT text go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Defaults to no automatic persisted queries and to sending the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the library's default scalar adapters, so no custom scalar mapping applies.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here; the parser receives this operation so it can apply
   * responseFieldMapper and wrapData to the response.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String {
    // A literal identifier that is not derived from QUERY_DOCUMENT at run time.
    return "7c56322136b5ab4bb54de34cfcaf01920a63a108e26f251196b01f3f2ce067fb"
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      /**
       * Reads the root PaymentTransactions object, then its __typename, list and Total in FIELDS
       * order; the trailing !! makes a null root object throw instead of producing Data.
       */
      override fun map(responseReader: ResponseReader): Data {
        // For a list of two items, readList calls the item lambda twice, and each call builds a
        // PaymentTransaction from its __typename and PaymentTransactionFragment.fromResponse. The
        // ?.map { it!! } keeps a null list as null but throws on a null element. A null fragment
        // or a null Total also throws.
        return Data(
            responseReader.readObject(Data.FIELDS[0]) { reader: ResponseReader ->
              PaymentTransactions(
                  // __typename
                  reader.readString(PaymentTransactions.FIELDS[0])!!,
                  // PaymentTransactions
                  reader.readList(PaymentTransactions.FIELDS[1]) { listItemReader: ResponseReader.ListItemReader ->
                    listItemReader.readObject { transactionReader: ResponseReader ->
                      PaymentTransaction(
                          transactionReader.readString(PaymentTransaction.FIELDS[0])!!,
                          PaymentTransaction.Fragments(
                              transactionReader.readFragment(PaymentTransaction.Fragments.FIELDS[0]) { fragmentReader: ResponseReader ->
                                PaymentTransactionFragment.fromResponse(fragmentReader)
                              }!!
                          )
                      )
                    }
                  }?.map { it!! },
                  // Total
                  reader.readInt(PaymentTransactions.FIELDS[2])!!
              )
            }!!
        )
      }
    }
  }

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Two queries are equal exactly when their body values are equal, which matches hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPaymentTransactionsQuery) return false

    if(body != other.body) return false

    return true
  }

  override fun hashCode(): Int = body.hashCode()

  override fun toString(): String = "GetPaymentTransactionsQuery(body=$body)"

  /**
   * Data from the response after executing this GraphQL operation
   */
  class Data(
    val paymentTransactions: PaymentTransactions
  ) : Operation.Data {
    /**
     * Marshalling is unsupported: any caller that invokes the returned marshaller gets
     * UnsupportedOperationException, so this Data can only be read from a response.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    /**
     * Compares only paymentTransactions, the sole field, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (paymentTransactions != other.paymentTransactions) return false
      return true
    }

    override fun hashCode(): Int = paymentTransactions.hashCode()

    override fun toString(): String = "Data(paymentTransactions=$paymentTransactions)"

    companion object {
      /**
       * The single root field is non-optional (false), and the mapper enforces that with !!. Its
       * Request argument is a variable reference to "body", the same key that variables supplies.
       */
      val FIELDS = arrayOf(ResponseField.forObject("PaymentTransactions", "PaymentTransactions", mapOf(
                "Request" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "body"
                )
          ), false, emptyList()))
    }
  }

  /**
   * Holds the root object's fields in the positional order the mapper passes them: __typename, the
   * nullable transaction list, and Total.
   */
  class PaymentTransactions(
      val __typename: String,

      val paymentTransactions: List<PaymentTransaction>?,

      val total: Int
  ) {
    /**
     * Compares field by field; two null lists count as equal, and non-null lists are compared
     * element by element through PaymentTransaction.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PaymentTransactions) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (paymentTransactions != other.paymentTransactions) {
        return false
      }

      if (total != other.total) {
        return false
      }

      return true
    }

    /**
     * Uses the usual 31-multiplier fold and adds 0 for a null list. For a null list and a total of
     * 5, the result is 961 * __typename.hashCode() + 5, which wraps silently on Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (paymentTransactions?.hashCode() ?: 0)
      result = 31 * result + total
      return result
    }

    override fun toString(): String {
      return "PaymentTransactions(__typename=$__typename, paymentTransactions=$paymentTransactions, total=$total)"
    }

    companion object {
      /**
       * The mapper indexes these by position: 0 is __typename, 1 is the list, 2 is Total. Only the
       * list is marked optional (true), which matches the one place where the mapper tolerates
       * null.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("PaymentTransactions", "PaymentTransactions", null, true, null),
          ResponseField.forInt("Total", "Total", null, false, null))
    }
  }

  /**
   * Holds one transaction: its __typename plus the fragment holder filled from
   * PaymentTransactionFragment.
   */
  class PaymentTransaction(
      val __typename: String,
      val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PaymentTransaction) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    /**
     * Combines as 31 * __typename.hashCode() + fragments.hashCode(), covering the same two fields
     * that equals compares.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "PaymentTransaction(__typename=$__typename, fragments=$fragments)"
    }

    companion object {
      /**
       * The mapper reads each item's __typename through FIELDS[0].
       */
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap<String, Any?>(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap<String, Any?>(), false, emptyList()))
    }

    /**
     * Wraps the fragment so that PaymentTransaction equality and hashing delegate to
     * PaymentTransactionFragment's own.
     */
    class Fragments(
        val paymentTransactionFragment: PaymentTransactionFragment
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }

        if (paymentTransactionFragment != other.paymentTransactionFragment) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        return paymentTransactionFragment.hashCode()
      }

      override fun toString(): String {
        return "Fragments(paymentTransactionFragment=$paymentTransactionFragment)"
      }

      companion object {
        /**
         * The mapper passes this to readFragment, and the !! there makes a null result throw.
         */
        val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  companion object {
    /**
     * Built once when the companion object loads, by minifying the text below. The top-level
     * selection is what the mapper reads. The fragment definitions after it are sent so that the
     * spreads used inside PaymentTransactionFragment resolve. Field names here must match the
     * ResponseField names the mapper uses, such as PaymentTransactions and Total.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetPaymentTransactions(\$body:PaymentTransactionsRequest!) {\n" +
        "  PaymentTransactions(Request: \$body) {\n" +
        "    __typename\n" +
        "    PaymentTransactions {\n" +
        "      __typename\n" +
        "      ...PaymentTransactionFragment\n" +
        "    }\n" +
        "    Total\n" +
        "  }\n" +
        "}\n" +
        "fragment PaymentTransactionFragment on PaymentTransaction {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  ReferenceID\n" +
        "  Amount\n" +
        "  Status\n" +
        "  UpdatedAt\n" +
        "  CreatedAt\n" +
        "  Order {\n" +
        "    __typename\n" +
        "    ...OrderFragment\n" +
        "  }\n" +
        "  DeliveryAddress {\n" +
        "    __typename\n" +
        "    ...AddressFragment\n" +
        "  }\n" +
        "  Instrument {\n" +
        "    __typename\n" +
        "    ...InstrumentFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment OrderFragment on Order {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  PayablePrice\n" +
        "  Commission\n" +
        "  DeliveryStatusDisplay {\n" +
        "    __typename\n" +
        "    ...DeliveryStatusDisplayFragment\n" +
        "  }\n" +
        "  PaymentStatus\n" +
        "  CreatedAt\n" +
        "  DeliveryAddress\n" +
        "  OrderItems {\n" +
        "    __typename\n" +
        "    ID\n" +
        "    Quantity\n" +
        "  }\n" +
        "  OrderItemsGroupedByShipments {\n" +
        "    __typename\n" +
        "    ... OrderItemOrderShipmentFragment\n" +
        "  }\n" +
        "  RetryPaymentAvailable\n" +
        "}\n" +
        "fragment DeliveryStatusDisplayFragment on OrderDeliveryStatusDisplay {\n" +
        "  __typename\n" +
        "  Key\n" +
        "  TranslatedValue\n" +
        "}\n" +
        "fragment OrderItemOrderShipmentFragment on OrderItemOrderShipment {\n" +
        "  __typename\n" +
        "  OrderItemID\n" +
        "  OrderShipmentID\n" +
        "  Variant {\n" +
        "    __typename\n" +
        "    ...VariantWithProductFragment\n" +
        "  }\n" +
        "  Price\n" +
        "  PayablePrice\n" +
        "  Discount\n" +
        "  Quantity\n" +
        "  Duration\n" +
        "  DeliveryDate\n" +
        "  Date\n" +
        "  IsSubscription\n" +
        "  DeliveryStatus\n" +
        "  TranslatedDeliveryStatus\n" +
        "  NextPaymentDate\n" +
        "  NextDelivery {\n" +
        "    __typename\n" +
        "    ...OrderShipmentFragment\n" +
        "  }\n" +
        "  NextPaymentRemainedDays\n" +
        "  IsCancelable\n" +
        "  IsPausable\n" +
        "  IsResumable\n" +
        "}\n" +
        "fragment VariantWithProductFragment on Variant {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  AttributesValues {\n" +
        "    __typename\n" +
        "    ...AttributeValueFragment\n" +
        "  }\n" +
        "  Product {\n" +
        "    __typename\n" +
        "    ...productCardFragment\n" +
        "  }\n" +
        "  VariantPrices {\n" +
        "    __typename\n" +
        "    ...VariantPriceFragment\n" +
        "  }\n" +
        "  InventoryIsLow\n" +
        "}\n" +
        "fragment AttributeValueFragment on AttributeValue {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  Value\n" +
        "  Sort\n" +
        "  AttributeID\n" +
        "  IsVariationAttributeValue\n" +
        "  Attribute {\n" +
        "    __typename\n" +
        "    ID\n" +
        "    Name\n" +
        "    DisplayName\n" +
        "    InputType\n" +
        "    AttributeType\n" +
        "    HasThumbnail\n" +
        "  }\n" +
        "}\n" +
        "fragment productCardFragment on Product {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  Type\n" +
        "  Name\n" +
        "  StatusEnum\n" +
        "  Likes\n" +
        "  Images {\n" +
        "    __typename\n" +
        "    ...FileFragment\n" +
        "  }\n" +
        "  GeneralImages {\n" +
        "    __typename\n" +
        "    ...FileFragment\n" +
        "  }\n" +
        "  AttributeValueImages {\n" +
        "    __typename\n" +
        "    ...AttributeValueImageFragment\n" +
        "  }\n" +
        "  DefaultVariant {\n" +
        "    __typename\n" +
        "    ...VariantFragment\n" +
        "  }\n" +
        "  Variants {\n" +
        "    __typename\n" +
        "    ...VariantFragment\n" +
        "  }\n" +
        "  Commission\n" +
        "  SingleShipping\n" +
        "  Description\n" +
        "  PlainDescription\n" +
        "  DiscountedSellingPrice\n" +
        "  DiscountPercentage\n" +
        "  SellingPrice\n" +
        "  CategoryID\n" +
        "  RRPPrice\n" +
        "  ReviewsSummary {\n" +
        "    __typename\n" +
        "    ...ReviewsSummaryFragment\n" +
        "  }\n" +
        "  IsBookmarked\n" +
        "}\n" +
        "fragment FileFragment on File {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  URL\n" +
        "  Category\n" +
        "  IDType\n" +
        "  Meta\n" +
        "}\n" +
        "fragment AttributeValueImageFragment on AttributeValueImage {\n" +
        "  __typename\n" +
        "  Key\n" +
        "  Images {\n" +
        "    __typename\n" +
        "    ...FileFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment VariantFragment on Variant {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  VariantPrices {\n" +
        "    __typename\n" +
        "    ...VariantPriceFragment\n" +
        "  }\n" +
        "  AttributesValues {\n" +
        "    __typename\n" +
        "    ...AttributeValueFragment\n" +
        "  }\n" +
        "  InventoryIsLow\n" +
        "}\n" +
        "fragment VariantPriceFragment on VariantPrice {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  Type\n" +
        "  VariantID\n" +
        "  SellingPrice\n" +
        "  RRPPrice\n" +
        "  BasePrice\n" +
        "  Commission\n" +
        "  MinResellingPrice\n" +
        "  MaxResellingPrice\n" +
        "  DiscountPercentage\n" +
        "  DiscountedSellingPrice\n" +
        "  Discounts {\n" +
        "    __typename\n" +
        "    ...DiscountRuleFragment\n" +
        "  }\n" +
        "  Promotion {\n" +
        "    __typename\n" +
        "    ...DiscountFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment DiscountRuleFragment on VariantPriceDiscount {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  StartCount\n" +
        "  CountType\n" +
        "  DiscountType\n" +
        "  StartCount\n" +
        "  DiscountAmount\n" +
        "  EndCount\n" +
        "  Description {\n" +
        "    __typename\n" +
        "    ...DiscountDescriptionFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment DiscountDescriptionFragment on DiscountDescription {\n" +
        "  __typename\n" +
        "  Parameters\n" +
        "  Template\n" +
        "}\n" +
        "fragment DiscountFragment on Discount {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  Name\n" +
        "  Description {\n" +
        "    __typename\n" +
        "    ...DiscountDescriptionFragment\n" +
        "  }\n" +
        "  Type\n" +
        "  PublicCode {\n" +
        "    __typename\n" +
        "    ID\n" +
        "    Code\n" +
        "  }\n" +
        "  Amount\n" +
        "  IsFlash\n" +
        "  IsPromotion\n" +
        "  EndDate\n" +
        "}\n" +
        "fragment ReviewsSummaryFragment on ReviewsSummary {\n" +
        "  __typename\n" +
        "  Total\n" +
        "  Stars\n" +
        "}\n" +
        "fragment OrderShipmentFragment on OrderShipment {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  DeliveryStatus\n" +
        "  TranslatedDeliveryStatus\n" +
        "  DeliveryDate\n" +
        "  DeliveryAddress\n" +
        "  Date\n" +
        "  FoodDates\n" +
        "  OrderItem {\n" +
        "    __typename\n" +
        "    ID\n" +
        "    Variant {\n" +
        "      __typename\n" +
        "      ...VariantWithProductFragment\n" +
        "    }\n" +
        "    Price\n" +
        "    PayablePrice\n" +
        "    ResellerPrice\n" +
        "    Discount\n" +
        "    Quantity\n" +
        "    Duration\n" +
        "    IsSubscription\n" +
        "    DeliveryStatus\n" +
        "    TranslatedDeliveryStatus\n" +
        "    DeliveryDate\n" +
        "    NextPaymentDate\n" +
        "    NextPaymentRemainedDays\n" +
        "    Pausable {\n" +
        "      __typename\n" +
        "      ...ResultWithReasonFragment\n" +
        "    }\n" +
        "    Resumable {\n" +
        "      __typename\n" +
        "      ...ResultWithReasonFragment\n" +
        "    }\n" +
        "    Cancelable {\n" +
        "      __typename\n" +
        "      ...ResultWithReasonFragment\n" +
        "    }\n" +
        "  }\n" +
        "  Cancelable {\n" +
        "    __typename\n" +
        "    ...ResultWithReasonFragment\n" +
        "  }\n" +
        "  Changeable {\n" +
        "    __typename\n" +
        "    ...ResultWithReasonFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment ResultWithReasonFragment on ResultWithReason {\n" +
        "  __typename\n" +
        "  Result\n" +
        "  Reason\n" +
        "}\n" +
        "fragment AddressFragment on Address {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  Title\n" +
        "  Address\n" +
        "  AddressLine2\n" +
        "  Latitude\n" +
        "  Longitude\n" +
        "  PostalCode\n" +
        "  Directions\n" +
        "  BuildingNo\n" +
        "  Floor\n" +
        "  Flat\n" +
        "  PhoneNumber\n" +
        "  PhoneCountryCode\n" +
        "  SecondPhoneNumber\n" +
        "  SecondPhoneCountryCode\n" +
        "  Note\n" +
        "  City {\n" +
        "    __typename\n" +
        "    ...CityFragment\n" +
        "  }\n" +
        "  District {\n" +
        "    __typename\n" +
        "    ...DistrictFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment CityFragment on City {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  Name\n" +
        "  Districts {\n" +
        "    __typename\n" +
        "    ...DistrictFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment DistrictFragment on District {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  Name\n" +
        "}\n" +
        "fragment InstrumentFragment on Instrument {\n" +
        "  __typename\n" +
        "  Issuer\n" +
        "  IssuerCountry\n" +
        "  Type\n" +
        "  Scheme\n" +
        "  Last4\n" +
        "  CardType\n" +
        "}"
    )

    /**
     * Its name matches the GetPaymentTransactions operation in QUERY_DOCUMENT and is what name()
     * returns.
     */
    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "GetPaymentTransactions"
    }
  }
}
