/*
 * Describes the Checkout GraphQL mutation for the Apollo client: it holds an optional
 * CheckoutRequest body, exposes it as the operation's variables, and turns the server's JSON reply
 * into a typed Data tree. Outgoing, composeRequestBody hands this object to
 * OperationRequestBodyComposer, which builds the request from this operation and its variables
 * object. Incoming, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper. That mapper reads the single Checkout field through CheckoutReader, which
 * builds PaymentTransaction and CartError wrappers around fragment types read by their own
 * mappers. The nested FIELDS arrays are read by index, so their order must match the reader code
 * and the selection order in QUERY_DOCUMENT.
 */
package app.graphql

import api.request.CheckoutRequest
import api.request.ScalarType
import app.fragments.CartErrorFragment
import app.fragments.PaymentTransactionFragment
import me.jallavo.bases.FID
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
 * The default Input.absent() has defined false, so the body variable is left out of both variable
 * forms below. Equality and hashing look only at this Input.
 */
class CheckoutMutation(
    val body: Input<CheckoutRequest> = Input.absent(),
) : Mutation<CheckoutMutation.Data, CheckoutMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The parsed Data is returned unchanged, which is why the first two type parameters are both
     * Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single variables object created with this instance; its methods read body afresh
     * on each call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Delegates entirely to the composer. The two flags choose whether an auto-persisted query id
     * is sent and whether QUERY_DOCUMENT is embedded in the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)


    /**
     * Main parsing path: the library parser walks the JSON response and calls responseFieldMapper
     * to build Data. The three other overloads all funnel into this one.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CheckoutMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CheckoutMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters, which matters for the
     * FID custom scalar read in CheckoutReader.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CheckoutMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CheckoutMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed flags, autoPersistQueries false and withQueryDocument true, so this form sends the
     * full minified document along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Embeds body's own string form, so the request contents appear wherever this is printed.
     */
    override fun toString(): String = "CheckoutMutation(body=$body)"

    /**
     * Only body is compared, so two mutations built from equal Inputs are equal regardless of
     * anything else.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutMutation) return false
        if (body != other.body) return false
        return true
    }

    /**
     * Kept consistent with equals by hashing the same single property.
     */
    override fun hashCode(): Int {
        return body.hashCode()
    }

    /**
     * The parser calls this for the top-level data object. The !! makes a null or missing Checkout
     * field fail with NullPointerException instead of yielding a Data, since Data.checkout is
     * non-null.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            val checkout = responseReader.readObject(Data.FIELDS[0], CheckoutReader)!!
            return Data(checkout)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map on each call. It is empty when body.defined is false. The condition must stay the
        // same as in the writer below so that both forms of the variables agree.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            if (this@CheckoutMutation.body.defined) {
                // body.value may itself be null here; in that case the key is still added with a
                // null value.
                it["body"] = this@CheckoutMutation.body.value
            }
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // When body.defined is true but body.value is null, an explicit null is written under "body"
                // instead of leaving the key out.
                if (this@CheckoutMutation.body.defined) {
                    val body: CheckoutRequest? = this@CheckoutMutation.body.value
                    writer.writeObject("body", body?.marshaller())
                }
            }
        }
    }

    /**
     * Wrapper for the nullable PaymentTransaction selection: the required typename string, then
     * the fields of PaymentTransactionFragment parsed by that fragment's own fromResponse.
     */
    data class PaymentTransaction(
        val __typename: String,
        val fragments: Fragments,
    ) {

        data class Fragments(
            val paymentTransactionFragment: PaymentTransactionFragment,
        ) {
            companion object {
                /**
                 * A fragment field with an empty type-condition list; CheckoutReader passes
                 * FIELDS[0] to readFragment and forces its result non-null.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList())
                )
            }
        }

        /**
         * CheckoutReader reads FIELDS[0] for the __typename string. It is declared non-optional,
         * so a missing value fails the !! there.
         */
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Wrapper for one element of the CartErrors list: the required typename, then the fields of
     * CartErrorFragment parsed by CartErrorFragment.fromReader.
     */
    data class CartError(
        val __typename: String,
        val fragments: Fragments,
    ) {

        data class Fragments(
            val cartErrorFragment: CartErrorFragment,
        ) {
            companion object {
                /**
                 * Read by CheckoutReader through readFragment for each list element, and forced
                 * non-null there.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList())
                )
            }
        }

        companion object {
            /**
             * CheckoutReader reads FIELDS[0] for each element's required __typename.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /** Reads the Checkout object in the order of Checkout.FIELDS. */
    object CheckoutReader : (ResponseReader) -> Checkout {
        /**
         * Arguments are positional and match the Checkout constructor one to one. Each !! marks a
         * field declared non-optional, so a null or missing value throws NullPointerException and
         * the whole parse fails.
         */
        override fun invoke(reader: ResponseReader) = Checkout(
            reader.readString(Checkout.FIELDS[0])!!,
            reader.readObject(Checkout.FIELDS[1]) { r ->
                PaymentTransaction(r.readString(PaymentTransaction.FIELDS[0])!!,
                    PaymentTransaction.Fragments(r.readFragment(PaymentTransaction.Fragments.FIELDS[0]) { PaymentTransactionFragment.fromResponse(it) }!!))
            },
            reader.readList(Checkout.FIELDS[2]) { item ->
                item.readObject { r ->
                    CartError(r.readString(CartError.FIELDS[0])!!,
                        CartError.Fragments(r.readFragment(CartError.Fragments.FIELDS[0]) { CartErrorFragment.fromReader(it) }!!))
                }
            }?.map { it!! },
            reader.readBoolean(Checkout.FIELDS[3])!!,
            reader.readDouble(Checkout.FIELDS[4])!!,
            reader.readString(Checkout.FIELDS[5]),
            reader.readCustomType<FID>(Checkout.FIELDS[6] as ResponseField.CustomTypeField),
            reader.readBoolean(Checkout.FIELDS[7])
        )
    }

    /**
     * Root of the parsed response, holding exactly one required Checkout object.
     */
    data class Data(
        val checkout: Checkout,
    ) : Operation.Data {
        /**
         * Calling marshal on the returned marshaller throws UnsupportedOperationException, so a
         * parsed Data cannot be written back out through Apollo's response marshalling.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The argument map binds the Request argument to the variable named body. This matches
             * Checkout(Request: $body) in QUERY_DOCUMENT and the key written by valueMap and
             * marshal, so renaming any one of these alone breaks the binding.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("Checkout", "Checkout", mapOf(
                    "Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, null)
            )
        }
    }

    /**
     * Constructor order matches FIELDS and the selection order in QUERY_DOCUMENT. Each property's
     * nullability mirrors the optional flag of its FIELDS entry; for example, PaymentTransaction
     * is optional and therefore nullable.
     */
    data class Checkout(
        val __typename: String,
        val paymentTransaction: PaymentTransaction?,
        val cartErrors: List<CartError>?,
        val paidTotalWithVoucher: Boolean,
        val totalPaidAmount: Double,
        val redirect3DSecure: String?,
        val orderID: FID?,
        val isFirstOrder: Boolean?,
    ) {
        companion object {
            /**
             * CheckoutReader reads these by index 0 to 7, so inserting or reordering an entry
             * shifts every later read. Index 6 must stay a custom-type field for the cast there to
             * succeed.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("PaymentTransaction", "PaymentTransaction", null, true, null),
                ResponseField.forList("CartErrors", "CartErrors", null, true, null),
                ResponseField.forBoolean("PaidTotalWithVoucher", "PaidTotalWithVoucher", null, false, null),
                ResponseField.forDouble("TotalPaidAmount", "TotalPaidAmount", null, false, null),
                ResponseField.forString("Redirect3DSecure", "Redirect3DSecure", null, true, null),
                ResponseField.forCustomType("OrderID", "OrderID", null, true, ScalarType.FID, null),
                ResponseField.forBoolean("IsFirstOrder", "IsFirstOrder", null, true, null)
            )
        }
    }

    companion object {
        /**
         * Holds the full mutation text plus the definitions of the fragments it uses, so the
         * server receives a self-contained document. It is minified once, when the companion is
         * initialized. ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin
         * string template. The selection under Checkout must stay in step with Checkout.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation Checkout(${'$'}body: CheckoutRequest) {\n"
            + "  Checkout(Request: ${'$'}body) {\n"
            + "    __typename\n"
            + "    PaymentTransaction {\n"
            + "      __typename\n"
            + "      ...PaymentTransactionFragment\n"
            + "    }\n"
            + "    CartErrors {\n"
            + "      __typename\n"
            + "      ...CartErrorFragment\n"
            + "    }\n"
            + "    PaidTotalWithVoucher\n"
            + "    TotalPaidAmount\n"
            + "    Redirect3DSecure\n"
            + "    OrderID\n"
            + "    IsFirstOrder\n"
            + "  }\n"
            + "}\n"
            + "fragment PaymentTransactionFragment on PaymentTransaction {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  ReferenceID\n"
            + "  Amount\n"
            + "  Status\n"
            + "  UpdatedAt\n"
            + "  CreatedAt\n"
            + "  Order {\n"
            + "    __typename\n"
            + "    ...OrderFragment\n"
            + "  }\n"
            + "  DeliveryAddress {\n"
            + "    __typename\n"
            + "    ...AddressFragment\n"
            + "  }\n"
            + "  Instrument {\n"
            + "    __typename\n"
            + "    ...InstrumentFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment OrderFragment on Order {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  PayablePrice\n"
            + "  Commission\n"
            + "  DeliveryStatusDisplay {\n"
            + "    __typename\n"
            + "    ...DeliveryStatusDisplayFragment\n"
            + "  }\n"
            + "  PaymentStatus\n"
            + "  CreatedAt\n"
            + "  DeliveryAddress\n"
            + "  OrderItems {\n"
            + "    __typename\n"
            + "    ID\n"
            + "    Quantity\n"
            + "  }\n"
            + "  OrderItemsGroupedByShipments {\n"
            + "    __typename\n"
            + "    ... OrderItemOrderShipmentFragment\n"
            + "  }\n"
            + "  RetryPaymentAvailable\n"
            + "}\n"
            + "fragment DeliveryStatusDisplayFragment on OrderDeliveryStatusDisplay {\n"
            + "  __typename\n"
            + "  Key\n"
            + "  TranslatedValue\n"
            + "}\n"
            + "fragment OrderItemOrderShipmentFragment on OrderItemOrderShipment {\n"
            + "  __typename\n"
            + "  OrderItemID\n"
            + "  OrderShipmentID\n"
            + "  Variant {\n"
            + "    __typename\n"
            + "    ...VariantWithProductFragment\n"
            + "  }\n"
            + "  Price\n"
            + "  PayablePrice\n"
            + "  Discount\n"
            + "  Quantity\n"
            + "  Duration\n"
            + "  DeliveryDate\n"
            + "  Date\n"
            + "  IsSubscription\n"
            + "  DeliveryStatus\n"
            + "  TranslatedDeliveryStatus\n"
            + "  NextPaymentDate\n"
            + "  NextDelivery {\n"
            + "    __typename\n"
            + "    ...OrderShipmentFragment\n"
            + "  }\n"
            + "  NextPaymentRemainedDays\n"
            + "  IsCancelable\n"
            + "  IsPausable\n"
            + "  IsResumable\n"
            + "}\n"
            + "fragment VariantWithProductFragment on Variant {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  AttributesValues {\n"
            + "    __typename\n"
            + "    ...AttributeValueFragment\n"
            + "  }\n"
            + "  Product {\n"
            + "    __typename\n"
            + "    ...productCardFragment\n"
            + "  }\n"
            + "  VariantPrices {\n"
            + "    __typename\n"
            + "    ...VariantPriceFragment\n"
            + "  }\n"
            + "  InventoryIsLow\n"
            + "}\n"
            + "fragment AttributeValueFragment on AttributeValue {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  Value\n"
            + "  Sort\n"
            + "  AttributeID\n"
            + "  IsVariationAttributeValue\n"
            + "  Attribute {\n"
            + "    __typename\n"
            + "    ID\n"
            + "    Name\n"
            + "    DisplayName\n"
            + "    InputType\n"
            + "    AttributeType\n"
            + "    HasThumbnail\n"
            + "  }\n"
            + "}\n"
            + "fragment productCardFragment on Product {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  Type\n"
            + "  Name\n"
            + "  StatusEnum\n"
            + "  Likes\n"
            + "  Images {\n"
            + "    __typename\n"
            + "    ...FileFragment\n"
            + "  }\n"
            + "  GeneralImages {\n"
            + "    __typename\n"
            + "    ...FileFragment\n"
            + "  }\n"
            + "  AttributeValueImages {\n"
            + "    __typename\n"
            + "    ...AttributeValueImageFragment\n"
            + "  }\n"
            + "  DefaultVariant {\n"
            + "    __typename\n"
            + "    ...VariantFragment\n"
            + "  }\n"
            + "  Variants {\n"
            + "    __typename\n"
            + "    ...VariantFragment\n"
            + "  }\n"
            + "  Commission\n"
            + "  SingleShipping\n"
            + "  Description\n"
            + "  PlainDescription\n"
            + "  DiscountedSellingPrice\n"
            + "  DiscountPercentage\n"
            + "  SellingPrice\n"
            + "  CategoryID\n"
            + "  RRPPrice\n"
            + "  ReviewsSummary {\n"
            + "    __typename\n"
            + "    ...ReviewsSummaryFragment\n"
            + "  }\n"
            + "  IsBookmarked\n"
            + "}\n"
            + "fragment FileFragment on File {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  URL\n"
            + "  Category\n"
            + "  IDType\n"
            + "  Meta\n"
            + "}\n"
            + "fragment AttributeValueImageFragment on AttributeValueImage {\n"
            + "  __typename\n"
            + "  Key\n"
            + "  Images {\n"
            + "    __typename\n"
            + "    ...FileFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment VariantFragment on Variant {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  VariantPrices {\n"
            + "    __typename\n"
            + "    ...VariantPriceFragment\n"
            + "  }\n"
            + "  AttributesValues {\n"
            + "    __typename\n"
            + "    ...AttributeValueFragment\n"
            + "  }\n"
            + "  InventoryIsLow\n"
            + "}\n"
            + "fragment VariantPriceFragment on VariantPrice {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  Type\n"
            + "  VariantID\n"
            + "  SellingPrice\n"
            + "  RRPPrice\n"
            + "  BasePrice\n"
            + "  Commission\n"
            + "  MinResellingPrice\n"
            + "  MaxResellingPrice\n"
            + "  DiscountPercentage\n"
            + "  DiscountedSellingPrice\n"
            + "  Discounts {\n"
            + "    __typename\n"
            + "    ...DiscountRuleFragment\n"
            + "  }\n"
            + "  Promotion {\n"
            + "    __typename\n"
            + "    ...DiscountFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment DiscountRuleFragment on VariantPriceDiscount {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  StartCount\n"
            + "  CountType\n"
            + "  DiscountType\n"
            + "  StartCount\n"
            + "  DiscountAmount\n"
            + "  EndCount\n"
            + "  Description {\n"
            + "    __typename\n"
            + "    ...DiscountDescriptionFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment DiscountDescriptionFragment on DiscountDescription {\n"
            + "  __typename\n"
            + "  Parameters\n"
            + "  Template\n"
            + "}\n"
            + "fragment DiscountFragment on Discount {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  Name\n"
            + "  Description {\n"
            + "    __typename\n"
            + "    ...DiscountDescriptionFragment\n"
            + "  }\n"
            + "  Type\n"
            + "  PublicCode {\n"
            + "    __typename\n"
            + "    ID\n"
            + "    Code\n"
            + "  }\n"
            + "  Amount\n"
            + "  IsFlash\n"
            + "  IsPromotion\n"
            + "  EndDate\n"
            + "}\n"
            + "fragment ReviewsSummaryFragment on ReviewsSummary {\n"
            + "  __typename\n"
            + "  Total\n"
            + "  Stars\n"
            + "}\n"
            + "fragment OrderShipmentFragment on OrderShipment {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  DeliveryStatus\n"
            + "  TranslatedDeliveryStatus\n"
            + "  DeliveryDate\n"
            + "  DeliveryAddress\n"
            + "  Date\n"
            + "  FoodDates\n"
            + "  OrderItem {\n"
            + "    __typename\n"
            + "    ID\n"
            + "    Variant {\n"
            + "      __typename\n"
            + "      ...VariantWithProductFragment\n"
            + "    }\n"
            + "    Price\n"
            + "    PayablePrice\n"
            + "    ResellerPrice\n"
            + "    Discount\n"
            + "    Quantity\n"
            + "    Duration\n"
            + "    IsSubscription\n"
            + "    DeliveryStatus\n"
            + "    TranslatedDeliveryStatus\n"
            + "    DeliveryDate\n"
            + "    NextPaymentDate\n"
            + "    NextPaymentRemainedDays\n"
            + "    Pausable {\n"
            + "      __typename\n"
            + "      ...ResultWithReasonFragment\n"
            + "    }\n"
            + "    Resumable {\n"
            + "      __typename\n"
            + "      ...ResultWithReasonFragment\n"
            + "    }\n"
            + "    Cancelable {\n"
            + "      __typename\n"
            + "      ...ResultWithReasonFragment\n"
            + "    }\n"
            + "  }\n"
            + "  Cancelable {\n"
            + "    __typename\n"
            + "    ...ResultWithReasonFragment\n"
            + "  }\n"
            + "  Changeable {\n"
            + "    __typename\n"
            + "    ...ResultWithReasonFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment ResultWithReasonFragment on ResultWithReason {\n"
            + "  __typename\n"
            + "  Result\n"
            + "  Reason\n"
            + "}\n"
            + "fragment AddressFragment on Address {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  Title\n"
            + "  Address\n"
            + "  AddressLine2\n"
            + "  Latitude\n"
            + "  Longitude\n"
            + "  PostalCode\n"
            + "  Directions\n"
            + "  BuildingNo\n"
            + "  Floor\n"
            + "  Flat\n"
            + "  PhoneNumber\n"
            + "  PhoneCountryCode\n"
            + "  SecondPhoneNumber\n"
            + "  SecondPhoneCountryCode\n"
            + "  Note\n"
            + "  City {\n"
            + "    __typename\n"
            + "    ...CityFragment\n"
            + "  }\n"
            + "  District {\n"
            + "    __typename\n"
            + "    ...DistrictFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment CityFragment on City {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  Name\n"
            + "  Districts {\n"
            + "    __typename\n"
            + "    ...DistrictFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment DistrictFragment on District {\n"
            + "  __typename\n"
            + "  ID\n"
            + "  Name\n"
            + "}\n"
            + "fragment InstrumentFragment on Instrument {\n"
            + "  __typename\n"
            + "  Issuer\n"
            + "  IssuerCountry\n"
            + "  Type\n"
            + "  Scheme\n"
            + "  Last4\n"
            + "  CardType\n"
            + "}\n"
            + "fragment CartErrorFragment on CartError {\n"
            + "  __typename\n"
            + "  ItemID\n"
            + "  Message\n"
            + "}")

        /**
         * Returned by operationId(), so it is part of what the request composer can send to
         * identify this operation.
         */
        val OPERATION_ID: String =
            "b1938e562617f8972af24e5a662beff743334fa81d887e300b2f35a894c654bd"

        /**
         * The name "Checkout" matches the operation name that follows the mutation keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Checkout"
        }
    }
}
