/*
 * Defines a GraphQL query that fetches one product by its FID and turns the answer into Data,
 * which holds a Product carrying its ProductFragment. Outgoing requests go through the
 * composeRequestBody overloads to OperationRequestBodyComposer. The composer takes QUERY_DOCUMENT,
 * OPERATION_ID and the variables object, which writes id as the custom FID scalar. Incoming bytes
 * go through the parse overloads to SimpleOperationResponseParser. The parser uses the
 * GetProductResponseMapper from responseFieldMapper(), and that mapper reads by index from the
 * FIELDS arrays kept in the nested companions. Data is read-only, because its marshaller throws
 * when it is used.
 */
package app.graphql

import api.request.ScalarType
import app.fragments.ProductFragment
import okio.ByteString
import me.jallavo.bases.FID
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class GetProductQuery(val id: FID) : Query<GetProductQuery.Data, GetProductQuery.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION
    /**
     * The autoPersistQueries and withQueryDocument flags pass to the composer unchanged; this is
     * the most general overload.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Every other parse overload ends up here, so this is the single place where the response is
     * mapped.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetProductQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the byte string into a new okio Buffer so that byte input takes the same streaming
     * path as a source.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetProductQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so any adapter for the FID scalar only takes
     * effect through the two-argument overloads.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetProductQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetProductQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so this path always sends
     * the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    override fun operationId(): String = OPERATION_ID
    /**
     * Builds a new mapper on each call; the mapper keeps no state between reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetProductResponseMapper()
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    /**
     * Returns the data unchanged, because the query's data type and its wrapped type are the same
     * Data class.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Captures the enclosing query, so both methods below always read this instance's id. The JVM
     * field is marked transient for serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "id" must match the $id variable declared in QUERY_DOCUMENT, and ScalarType.FID
        // picks the adapter that encodes the value.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("id", ScalarType.FID, this@GetProductQuery.id)
        }
        // Holds a single entry, "id", in a LinkedHashMap, which keeps the insertion order if more
        // variables are added.
        override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("id", this@GetProductQuery.id)
        }
    }

    data class Data(val product: Product) : Operation.Data {
        /**
         * The returned marshaller throws UnsupportedOperationException as soon as it writes, so
         * Data cannot be turned back into response fields.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object DataFactory {
            /**
             * Marks the argument value as a reference to the variable named "id", so the ID
             * argument is bound to $id at request time and is not a literal.
             */
            private val map = mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))
            /**
             * One non-null object field whose response name and field name are both "Product",
             * with the single argument ID; GetProductResponseMapper reads it at index 0.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("Product", "Product",
                    mapOf(Pair("ID", map)),
                    false, emptyList())
            )
        }
    }

    data class Product(val __typename: String, val fragments: Fragments) {
        companion object ProductFactory {
            /**
             * Only index 0 is read, by GetProductResponseMapper, to get __typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(val productFragment: ProductFragment) {
            companion object FragmentsFactory {
                /**
                 * Describes the fragment spread with no type conditions attached; the mapper reads
                 * it at index 0 to build ProductFragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and handed to the request composer with the query, so it has
         * to stay paired with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "0cad7260a5c3590eefe52488f6a90ea760779bcbc7e6994fb8eda1d2e709b0f8"
        /**
         * Minified once when the companion loads. The product fragment and every fragment it
         * spreads must be defined in this same string, because the server resolves spreads only
         * within the document it receives.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetProduct(\$id:FID!) {\n  Product(ID:\$id) {\n    __typename\n    ...productFragment\n  }\n}\nfragment productFragment on Product {\n  __typename\n  ID\n  Name\n  StatusEnum\n  Likes\n  Description\n  PlainDescription\n  Tags\n  Type\n  Notes {\n    __typename\n    ...StaticPageFragment\n  }\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  Badge {\n    __typename\n    ...BadgeFragment\n  }\n  DefaultVariantID\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  ProductLink\n  CategoryID\n  Category {\n    __typename\n    ...CategoryFragment\n  }\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  SingleShipping\n  IsBookmarked\n}\nfragment StaticPageFragment on StaticPage {\n  __typename\n  ID\n  Name\n  Position\n  Content\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment BadgeFragment on Badge {\n  __typename\n  ID\n  Name\n  Description\n  Image {\n    __typename\n    ...FileFragment\n  }\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment CategoryFragment on Category {\n  __typename\n  ID\n  Name\n  MainParent {\n    __typename\n    ID\n    Name\n    Description\n    Root\n  }\n  Description\n  Root\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}")
        val OPERATION: OperationName = object : OperationName {
            // Must match the operation name "GetProduct" written in QUERY_DOCUMENT.
            override fun name(): String = "GetProduct"
        }
    }

    // Reads the response root into [Data].
    class GetProductResponseMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads the Product object, then its __typename and fragment, and builds
            // ProductFragment from the fragment reader. Each !! turns a null into a
            // NullPointerException; for example, a response with "Product": null fails here and
            // does not yield Data with an empty product.
            val product = reader.readObject(Data.FIELDS[0]) { r -> Product(r.readString(Product.FIELDS[0])!!, Product.Fragments(r.readFragment(Product.Fragments.FIELDS[0]) { ProductFragment(it) }!!)) }!!
            return Data(product)
        }
    }
}
