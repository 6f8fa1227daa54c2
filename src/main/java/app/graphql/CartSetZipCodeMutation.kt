/*
 * Describes the CartSetZipCode GraphQL mutation to the Apollo client: an optional request body,
 * the minified query text, a constant operation id and the operation name. To build a request,
 * OperationRequestBodyComposer reads this object. The body reaches the wire through variables()
 * and its marshaller, CartSetZipCodeVariablesWriter. Replies take the reverse path: every parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper() and so
 * CartSetZipCodeMapper to build Data from Data.FIELDS. The body is a val and the Variables
 * instance is created at construction, so one mutation object always sends the same body.
 */
package app.graphql

import api.request.CartSetZipCodeRequest
import app.fragments.CartResponseFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Variables and the writer send body only when body.defined is true. $body is declared without !, so the
 * server accepts a request that leaves it out.
 */
data class CartSetZipCodeMutation(val body: Input<CartSetZipCodeRequest>) :
    Mutation<CartSetZipCodeMutation.Data, CartSetZipCodeMutation.Data, Operation.Variables> {
    // Without arguments the body is left unset
    constructor() : this(Input.absent())

    // Built once per mutation and not serialized with it
    @Transient
    private val variables: Operation.Variables = Variables()

    /**
     * Constant identifier for this operation, available to the request composer alongside the
     * query document and the name.
     */
    override fun operationId(): String =
        "5c203998b1c60f033116f0e54b361ca0bcb8a26ee7ba6d6c738e1b9c7c3c477f"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns its argument unchanged, because Data serves as both the raw and the wrapped result
     * type; a null Data stays null.
     */
    override fun wrapData(data: Data?): Data? = data


    /**
     * Every parse overload ends here. The ByteString forms first copy their bytes into an okio
     * Buffer, and the forms without adapters supply ScalarTypeAdapters.DEFAULT, so custom scalar
     * adapters only apply through the two-argument calls.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CartSetZipCodeMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh Buffer, which is a BufferedSource, and delegates to the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CartSetZipCodeMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CartSetZipCodeMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CartSetZipCodeMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes with the fixed flags false and true, which gives the same result as calling the
     * three-argument overload with those values and these adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Shortcut to the overload above that uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags to the composer unchanged and in declared order, so cacheEnabled becomes
     * the first flag and networkEnabled the second.
     */
    override fun composeRequestBody(
        cacheEnabled: Boolean,
        networkEnabled: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, cacheEnabled, networkEnabled, scalarTypeAdapters)

    /**
     * Creates a new mapper on each call; the mapper holds no fields, so every instance produces
     * the same Data from the same reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CartSetZipCodeMapper()
    /**
     * Returns the instance built at construction, so callers always see one Variables object per
     * mutation.
     */
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Declared inner so that valueMap() can read the enclosing mutation's body and marshaller()
     * can hand the mutation itself to the writer.
     */
    inner class Variables : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // For example, CartSetZipCodeMutation() gives an empty map, while a body that is
            // defined with a null value gives the one-entry map body -> null. An explicit null is
            // therefore sent, but an absent body is not.
            val map = mutableMapOf<String, Any?>()
            // The body is only sent when it was set
            if (body.defined) {
                map["body"] = body.value
            }
            return map
        }

        /**
         * The writer applies the same body.defined check as c(), so the map and the written variables
         * agree.
         */
        override fun marshaller(): InputFieldMarshaller = CartSetZipCodeVariablesWriter(this@CartSetZipCodeMutation)
    }

    /**
     * Top-level reply holding the non-null CartSetZipCode result. Calling marshal on its
     * marshaller throws UnsupportedOperationException, so this data cannot be written back through
     * response marshalling.
     */
    data class Data(val cartSetZipCode: CartSetZipCode) : Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * One field, with response name and field name CartSetZipCode, argument Request taken
             * from the variable body, optional set to false and no conditions.
             * CartSetZipCodeMapper reads it at index 0, so this order must stay in step with the
             * mapper.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject("CartSetZipCode",
                        "CartSetZipCode",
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

    /**
     * Result object holding its GraphQL type name plus the CartResponseFragment data, which is
     * wrapped in Fragments.
     */
    data class CartSetZipCode(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries are the same non-optional __typename string field, with no arguments or
             * conditions.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    ),
                    ResponseField.forString("__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
        }

        /**
         * Groups the spread ...CartResponseFragment; its one FIELDS entry is a fragment field
         * under __typename with an empty condition list.
         */
        data class Fragments(
            val cartResponseFragment: CartResponseFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment("__typename",
                            "__typename",
                            listOf()
                        )
                    )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialized. Besides the mutation, it carries every
         * fragment reached from CartResponseFragment, from the item, variant, product and discount
         * fragments down to CartErrorFragment. GraphQL validation rejects a document whose
         * fragment spreads have no definition.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation CartSetZipCode(\$body: CartSetZipCodeRequest) {\n  CartSetZipCode(Request: \$body) {\n    __typename\n    ...CartResponseFragment\n  }\n}\nfragment CartResponseFragment on CartResponse {\n  __typename\n  Items {\n    __typename\n    ...CartItemFragment\n  }\n  Info {\n    __typename\n    ...CartFragment\n  }\n  Errors {\n    __typename\n    ...CartErrorFragment\n  }\n}\nfragment CartItemFragment on CartItem {\n  __typename\n  ID\n  CartID\n  VariantID\n  VariantPriceID\n  Variant {\n    __typename\n    ...VariantWithProductFragment\n  }\n  SellingPrice\n  DiscountAmount\n  Quantity\n  Source\n  IsSubscription\n  OrderShipments\n  CartToken\n  UpdatedAt\n  CreatedAt\n}\nfragment VariantWithProductFragment on Variant {\n  __typename\n  ID\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  Product {\n    __typename\n    ...productCardFragment\n  }\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  InventoryIsLow\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment productCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}\nfragment CartFragment on Cart {\n  __typename\n  ID\n  PayablePrice\n  DiscountCodeAmount\n  Discount {\n    __typename\n    ...DiscountFragment\n  }\n  Discounts {\n    __typename\n    ...DiscountFragment\n  }\n  DeliveryDiscount {\n    __typename\n    ...DiscountFragment\n  }\n  Message\n  Status\n  ZipCode\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}")

        /**
         * Shared anonymous OperationName whose name() returns CartSetZipCode, matching the
         * mutation's name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CartSetZipCode"
            }
        }
    }
}
