/*
 * Builds the GraphQL mutation that retries a failed payment, and reads its typed result back from
 * the server's reply. A caller creates the mutation with an optional request body, which the
 * variables object writes out under the single variable "body". Requests are built by
 * composeRequestBody. Replies go through parse, which hands this operation to
 * SimpleOperationResponseParser, and that parser reaches DataMapper and RetryFailedPaymentReader
 * through responseFieldMapper. The field names in the RESPONSE_FIELDS arrays, the reader's index
 * positions and the selections in QUERY_DOCUMENT must stay in step, because the reader looks
 * fields up by array index.
 */
package app.graphql

import app.fragments.PaymentTransactionFragment
import app.fragments.RetryFailedPaymentError
import api.request.OrderPaymentRequestWriter
import api.request.RetryFailedPaymentRequest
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
 * Only body is a constructor property, so equals, hashCode and copy depend on it alone. For
 * example, two instances built with Input.absent() are equal. The default leaves the variable
 * undefined, so a mutation built with no arguments sends an empty variables map.
 */
data class RetryFailedPaymentMutation(
    val body: Input<RetryFailedPaymentRequest?> = Input.absent()
) : Mutation<RetryFailedPaymentMutation.Data, RetryFailedPaymentMutation.Data, Operation.Variables> {
    /**
     * Returns a fixed constant. It does not depend on body, so every instance reports the same id.
     */
    override fun operationId(): String = "7903732ba7a997bde2316f595e5d85de064ac2f3f49d262e17755ba1992ffee8"

    /**
     * Returns the companion's document, which is minified once when the companion initialises, not
     * on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT


    /**
     * Data is both the raw and the wrapped result type, so the parsed data is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * A new mapper is created on each responseFieldMapper call; it keeps no state between
     * responses.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * The root field is declared non-optional, and the !! makes a null root object throw
         * NullPointerException instead of yielding a Data with a missing payment result.
         */
        override fun map(response: ResponseReader): Data = Data(
            retryFailedPayment = response.readObject<RetryFailedPayment>(Data.RESPONSE_FIELDS[0], RetryFailedPaymentReader)!!
        )
    }

    /**
     * Holds the whole mutation rather than a copy of body, so it writes whatever body the instance
     * was built with.
     */
    class VariablesWriter(
        private val mutation: RetryFailedPaymentMutation
    ) : InputFieldMarshaller {
        /**
         * Three cases come from Input. If body is absent, nothing is written. If it is defined
         * with null, "body" is written with a null value. If it is defined with a request, the
         * request is wrapped in OrderPaymentRequestWriter and written as a nested object.
         */
        override fun marshal(writer: InputFieldWriter) {
            // body is a val, so reading it once here gives the same value as every later read
            // during this call.
            val body = mutation.body

            // b is set only when the body input was defined
            if (body.defined) {
                // The let turns a null request into a null object argument, so writeObject
                // receives null, not a writer around null.
                writer.writeObject("body", body.value?.let { OrderPaymentRequestWriter(it) })
            }
        }

    }

    /**
     * Returns the same variables object each time; it is created once per instance when the
     * instance is initialised.
     */
    override fun variables(): Operation.Variables = variables
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // Each call creates a fresh VariablesWriter bound to the enclosing mutation, reached
        // through the labelled this.
        override fun marshaller(): InputFieldMarshaller = VariablesWriter(this@RetryFailedPaymentMutation)

        // Mirrors the rule in VariablesWriter, so the map and the marshalled output agree. An
        // absent body gives an empty map, and a body defined as null gives {"body": null}.
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order; with at most one key, order only matters if
            // more variables are added.
            val result = LinkedHashMap<String, Any?>()
            // an undefined body is left out of the variables
            if (body.defined) {
                // Stores the raw request object, not a writer, so callers of valueMap see the same
                // value the caller passed in.
                result["body"] = body.value
            }
            // The map is built anew on each call, so changing it does not affect later calls.
            return result
        }
    }

    /**
     * SimpleOperationResponseParser reaches DataMapper through this method, so every parse
     * overload ends in the same reader chain.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()



    /**
     * The other three parse overloads all delegate here; this is the only place the parser is
     * invoked.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RetryFailedPaymentMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then
     * continues with the given adapters.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RetryFailedPaymentMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars read here get only the default adapters.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RetryFailedPaymentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload, then the source overload, both with the default
     * adapters.
     */
    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RetryFailedPaymentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Going by the parameter order of the three-argument overload, the two flags mean the query
     * document is left out and the operation name is included. The body therefore names the
     * operation and carries the variables, but not the document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the adapter overload, using ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers pick both flags themselves, for example true for includeQueryDocument when the
     * full document text must be sent.
     */
    override fun composeRequestBody(
        includeQueryDocument: Boolean,
        includeOperationName: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            includeQueryDocument,
            includeOperationName,
            scalarTypeAdapters
        )


    /**
     * Holds the single root result. The property type is non-null, which matches the non-optional
     * root field and the !! in DataMapper.
     */
    data class Data(
        val retryFailedPayment: RetryFailedPayment
    ) : Operation.Data {
        // The throwing lambda runs only when the returned marshaller is used to write. Creating it
        // is harmless, but any attempt to write this data back out throws
        // UnsupportedOperationException.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        // Shared by every Data instance; DataMapper reads index 0 of this array.
        companion object {
            /**
             * The single entry has response and field name "RetryFailedPayment", which matches the
             * root selection in the document. Its argument map binds the field argument Request to
             * the variable named body, matching "RetryFailedPayment(Request: $body)". The false
             * marks the field as non-optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "RetryFailedPayment",
                    "RetryFailedPayment",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    emptyList()
                )
            )


        }

    }


    /** Reads the RetryFailedPayment object in the order of its RESPONSE_FIELDS. */
    object RetryFailedPaymentReader : (ResponseReader) -> RetryFailedPayment {
        /**
         * Arguments are positional and must follow the constructor order of RetryFailedPayment.
         * Fields 0, 2 and 3 are required and use !!, while 1, 4 and 5 may be null. Swapping the
         * two String reads, index 0 and index 4, would still compile but put the typename into
         * redirect3DSecure. Each error is read through RetryFailedPaymentError.FIELDS indexes 0 to
         * 2, and the cast of index 1 to CustomTypeField throws ClassCastException if that entry is
         * another kind of field.
         */
        override fun invoke(reader: ResponseReader) = RetryFailedPayment(
            reader.readString(RetryFailedPayment.RESPONSE_FIELDS[0])!!,
            reader.readObject(RetryFailedPayment.RESPONSE_FIELDS[1]) { r ->
                PaymentTransaction(r.readString(PaymentTransaction.RESPONSE_FIELDS[0])!!,
                    PaymentTransaction.Fragments(r.readFragment(PaymentTransaction.Fragments.RESPONSE_FIELDS[0]) { PaymentTransactionFragment.fromResponse(it) }!!))
            },
            reader.readBoolean(RetryFailedPayment.RESPONSE_FIELDS[2])!!,
            reader.readDouble(RetryFailedPayment.RESPONSE_FIELDS[3])!!,
            reader.readString(RetryFailedPayment.RESPONSE_FIELDS[4]),
            reader.readList(RetryFailedPayment.RESPONSE_FIELDS[5]) { item ->
                item.readObject { r ->
                    Error(r.readString(Error.RESPONSE_FIELDS[0])!!, Error.Fragments(r.readFragment(Error.Fragments.RESPONSE_FIELDS[0]) { e ->
                        RetryFailedPaymentError(e.readString(RetryFailedPaymentError.FIELDS[0])!!,
                            e.readCustomType<Any>(RetryFailedPaymentError.FIELDS[1] as ResponseField.CustomTypeField)!!,
                            e.readString(RetryFailedPaymentError.FIELDS[2])!!)
                    }!!))
                }
            }
        )
    }

    /**
     * Property order matches RESPONSE_FIELDS and the reader's positional arguments. Nullability
     * follows the optional flags: paymentTransaction, redirect3DSecure and errors are nullable,
     * and the rest are not. errors also allows null items inside the list.
     */
    data class RetryFailedPayment(
        val __typename: String,

        val paymentTransaction: PaymentTransaction?,

        val paidTotalWithVoucher: Boolean,

        val totalPaidAmount: Double,

        val redirect3DSecure: String?,

        val errors: List<Error?>?


    ) {

        /**
         * These arrays are read by index in RetryFailedPaymentReader, so inserting or reordering
         * an entry shifts every later index.
         */
        companion object {
            /**
             * Always null; it only gives a typed null value of this class.
             */
            val EMPTY: RetryFailedPayment? = null
            /**
             * The names match the selections under RetryFailedPayment in QUERY_DOCUMENT. The
             * fourth argument is the optional flag: true at indexes 1, 4 and 5, matching the
             * nullable properties.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("PaymentTransaction", "PaymentTransaction", null, true, null),
                ResponseField.forBoolean("PaidTotalWithVoucher", "PaidTotalWithVoucher", null, false, null),
                ResponseField.forDouble("TotalPaidAmount", "TotalPaidAmount", null, false, null),
                ResponseField.forString("Redirect3DSecure", "Redirect3DSecure", null, true, null),
                ResponseField.forList("Errors", "Errors", null, true, null)
            )


        }

    }


    /**
     * Holds the typename plus the fields read through PaymentTransactionFragment; the document
     * requests both with "__typename" and "...PaymentTransactionFragment".
     */
    data class PaymentTransaction(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Wraps the single fragment read for a payment transaction; its property is non-null,
         * matching the !! after readFragment.
         */
        data class Fragments(
            val paymentTransactionFragment: PaymentTransactionFragment
        ) {
            /**
             * Read only by index 0 in RetryFailedPaymentReader.
             */
            companion object {
                /**
                 * A fragment entry keyed on "__typename" with an empty condition list, so
                 * readFragment applies it with no type conditions.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

            }

        }

        /**
         * The reader uses index 0 of this array for the typename string.
         */
        companion object {
            /**
             * Both entries read the same response key; index 0 is the one passed to readString.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )


        }


    }

    /**
     * Each entry of RetryFailedPayment.errors; its typename and fragment are both non-null,
     * enforced by !! in the reader.
     */
    data class Error(
        val __typename: String,

        val fragments: Fragments
    ) {

        /**
         * The reader takes the typename from index 0 of this array.
         */
        companion object {
            /**
             * Same layout as PaymentTransaction's array, with index 0 used for the typename.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )


        }

        /**
         * Carries the RetryFailedPaymentError built in the reader from three values read in order.
         */
        data class Fragments(
            val retryFailedPaymentError: RetryFailedPaymentError
        ) {

            /**
             * The reader passes index 0 to readFragment when building each error.
             */
            companion object {
                /**
                 * Fragment entry keyed on "__typename" with no conditions, the same shape as the
                 * payment transaction fragment entry.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

            }


        }


    }

    /**
     * Returns the shared constant, so every instance reports the same name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both values are created once and shared by all instances. QUERY_DOCUMENT is minified when
     * the companion first initialises.
     */
    companion object {
        /**
         * Its name must equal the mutation name declared in QUERY_DOCUMENT, since the default
         * request body sends the name without the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches "mutation RetryFailedPayment" in the document and the root field name in
            // Data.RESPONSE_FIELDS.
            override fun name(): String = "RetryFailedPayment"
        }
        /**
         * The \$ escapes keep $body as literal text, not Kotlin string templates. The variable
         * type carries no "!", so the server accepts the null or omitted body that Input.absent
         * allows. In GraphQL every fragment spread must have a definition in the same document, so
         * each fragment reached from PaymentTransactionFragment and RetryFailedPaymentError is
         * defined here. Renaming a selection also requires updating the matching RESPONSE_FIELDS
         * entry.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("" +
                "mutation RetryFailedPayment(\$body: RetryFailedPaymentRequest) {\n" +
                "  RetryFailedPayment(Request: \$body) {\n" +
                "    __typename\n" +
                "    PaymentTransaction {\n" +
                "      __typename\n" +
                "      ...PaymentTransactionFragment\n" +
                "    }\n" +
                "    PaidTotalWithVoucher\n" +
                "    TotalPaidAmount\n" +
                "    Redirect3DSecure\n" +
                "    Errors {\n" +
                "      __typename\n" +
                "      ...RetryFailedPaymentError\n" +
                "    }\n" +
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
                "}\n" +
                "fragment RetryFailedPaymentError on RetryFailedPaymentError {\n" +
                "  __typename\n" +
                "  OrderItemID\n" +
                "  Message\n" +
                "}")
    }
}
