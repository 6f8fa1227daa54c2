/*
 * Defines the GetBookmarks GraphQL query for the Apollo client: it carries an optional
 * BookmarksListRequest as the body variable, supplies the minified query document and operation
 * name, and composes the request body. Variables reach the request in two forms, as a map from
 * valueMap and as fields written by VariablesWriter, and both include body only when the Input is
 * defined. Responses are parsed by SimpleOperationResponseParser and mapped top-down by
 * DataFieldMapper, ListFieldMapper and ProductMapper2 into Data, ListBookmarks and Product
 * objects. Every field is read with a non-null assertion, so a null or missing value throws
 * NullPointerException during mapping.
 */
package app.graphql

import api.request.BookmarksListRequest
import api.request.BookmarksListRequestWriter
import app.fragments.ProductCardFragment
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Equality and hash depend only on the request input, so two instances built from equal inputs
 * compare equal; the default Input.absent() sends no body variable at all.
 */
class BookmarksQuery(
    val variables: Input<BookmarksListRequest> = Input.absent(),
) : Query<BookmarksQuery.Data, BookmarksQuery.Data, Operation.Variables> {
    
    override fun name(): OperationName = OPERATION_NAME
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    override fun variables(): Operation.Variables = variablesBuilder
    
    /**
     * Kept as one instance and marked transient so Java serialization of the query skips it;
     * valueMap reads the query's variables each time it is called.
     */
    @Transient
    private val variablesBuilder = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An absent Input leaves the map empty so body is omitted, while a defined Input whose
            // value is null still puts an explicit null under body.
            if (variables.defined) {
                result["body"] = variables.value
            }
            return result
        }

        // Delegates writing to VariablesWriter, which applies the same defined check as valueMap.
        override fun marshaller(): InputFieldMarshaller = VariablesWriter(this@BookmarksQuery)
    }
    
    /**
     * The parsed Data is returned unchanged, because the query's data and wrapped-data types are
     * both Data.
     */
    override fun wrapData(data: Data?): Data? = data
    
    /**
     * A fixed string returned as the operation id; it is not computed at runtime from
     * QUERY_DOCUMENT.
     */
    override fun operationId(): String = "ea5539f9eb713ebca21032db0a8398bc912a5cf5527809fbfae0b92ae10bc503"

    override fun toString(): String = "GetBookmarksQuery(body=$variables)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarksQuery) return false
        return variables == other.variables
    }

    override fun hashCode(): Int = variables.hashCode()
    
    companion object {
        // Minified once, when the companion object initialises; the ${'$'} template yields a
        // literal dollar sign, so the GraphQL variable appears as $body instead of being
        // interpolated by Kotlin.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetBookmarks(${'$'}body: BookmarksListRequest) {\n  ListBookmarks(Request: ${'$'}body) {\n    __typename\n    Products {\n      __typename\n      ...productCardFragment\n    }\n    Total\n  }\n}\nfragment productCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}")
        
        // Returns the same name that opens the query document, GetBookmarks.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetBookmarks"
        }
    }
    
    class Data(
        val listBookmarks: ListBookmarks,
    ) : Operation.Data {
        /**
         * Marshalling parsed data back through this marshaller throws
         * UnsupportedOperationException, so Data is only produced by parsing.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The Request argument is bound to the body variable by name, so this entry must stay
             * in step with the key used in valueMap and VariablesWriter; optional is false,
             * matching the non-null assertion in DataFieldMapper.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.OBJECT,
                    responseName = "ListBookmarks",
                    fieldName = "ListBookmarks",
                    arguments = mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }
        
        override fun toString(): String = "Data(listBookmarks=$listBookmarks)"
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return listBookmarks == other.listBookmarks
        }
        
        override fun hashCode(): Int = listBookmarks.hashCode()
    }

    class ListBookmarks(
        val typename: String,
        val products: List<Product>,
        val total: Int,
    ) {
        companion object {
            /**
             * ListFieldMapper reads these by index, so entries 0, 1 and 2 must keep their
             * positions.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("Products", "Products", null, false, null),
                ResponseField.forInt("Total", "Total", null, false, null)
            )
        }
        
        override fun toString(): String = "ListBookmarks(__typename=$typename, products=$products, total=$total)"
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListBookmarks) return false
            return typename == other.typename &&
                    products == other.products &&
                    total == other.total
        }
        
        /**
         * Combines the three fields with multiplier 31 in Int arithmetic, which wraps on overflow;
         * for example typename hash 1, products hash 2 and total 3 give (1 × 31 + 2) × 31 + 3 =
         * 1026.
         */
        override fun hashCode(): Int = (((typename.hashCode() * 31) + products.hashCode()) * 31) + total
    }
    
    /**
     * Holds a bookmarked product's __typename and the ProductCardFragment parsed from the same
     * response object.
     */
    class Product(
        val typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }
        
        override fun toString(): String = "Product(__typename=$typename, fragments=$fragments)"
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false
            return typename == other.typename && fragments == other.fragments
        }
        
        override fun hashCode(): Int = (typename.hashCode() * 31) + fragments.hashCode()
        
        /**
         * Wraps the product card fragment so Product equality and hashing take in all fragment
         * data.
         */
        class Fragments(
            val productCardFragment: ProductCardFragment,
        ) {
            companion object {
                /**
                 * The single entry is the field passed to readFragment in ProductMapper2.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }
            
            override fun toString(): String = "Fragments(productCardFragment=$productCardFragment)"
            
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                return productCardFragment == other.productCardFragment
            }
            
            override fun hashCode(): Int = productCardFragment.hashCode()
        }
    }
    
    /**
     * Writes the body variable through BookmarksListRequestWriter, mirroring valueMap: nothing is
     * written for an absent Input.
     */
    class VariablesWriter(private val bookmarksQuery: BookmarksQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            if (bookmarksQuery.variables.defined) {
                writer.writeObject(
                    "body",
                    bookmarksQuery.variables.value?.let { 
                        BookmarksListRequestWriter(it) 
                    }
                )
            }
        }
    }
    
    class DataFieldMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Reads the ListBookmarks object and maps it with a new ListFieldMapper; the assertion
            // throws NullPointerException when the field is null.
            val listBookmarksPair = responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader ->
                ListFieldMapper().map(reader)
            }!!
            return Data(listBookmarks = listBookmarksPair)
        }
    }
    
    /**
     * Hands this query to OperationRequestBodyComposer and lets the caller choose automatic
     * persisted queries and whether the query document is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<BookmarksQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload, so every
     * parse overload ends in SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<BookmarksQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<BookmarksQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<BookmarksQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document with automatic persisted queries turned off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    
    /**
     * A new DataFieldMapper is returned on each call; none of the mappers keep state between
     * calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()
    
    class ListFieldMapper : ResponseFieldMapper<ListBookmarks> {
        override fun map(responseReader: ResponseReader): ListBookmarks {
            // Products must be a non-null list whose items are all non-null; the final map asserts
            // each item and throws on the first null one.
            return ListBookmarks(
                responseReader.readString(ListBookmarks.RESPONSE_FIELDS[0])!!,
                responseReader.readList(ListBookmarks.RESPONSE_FIELDS[1]) { listReader ->
                    listReader.readObject { ProductMapper2().map(it) }
                }!!.map { it!! },
                responseReader.readInt(ListBookmarks.RESPONSE_FIELDS[2])!!
            )
        }
    }
    
    class ProductMapper2 : ResponseFieldMapper<Product> {
        override fun map(responseReader: ResponseReader): Product {
            // Maps one element of the Products list; readFragment hands ProductCardFragment a
            // reader on the same object, so the fragment's fields are read alongside __typename.
            return Product(
                responseReader.readString(Product.RESPONSE_FIELDS[0])!!,
                Product.Fragments(
                    productCardFragment = responseReader.readFragment(
                        Product.Fragments.RESPONSE_FIELDS[0]
                    ) { reader ->
                        ProductCardFragment(reader)
                    }!!
                )
            )
        }
    }
}
