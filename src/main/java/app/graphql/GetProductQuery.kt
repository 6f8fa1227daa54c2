package app.graphql

import api.request.ScalarType
import app.fragments.ProductFragment
import hj.ByteString
import me.jallavo.bases.FID
import p2.Operation
import p2.OperationName
import p2.Query
import p2.ResponseField
import p2.ScalarTypeAdapters
import r2.InputFieldMarshaller
import r2.OperationRequestBodyComposer
import r2.QueryDocumentMinifier
import r2.ResponseFieldMapper
import r2.ResponseReader

/**
 * Query fetching one product by FID; GetProductResponseMapper reads the response and g() passes
 * the data through unchanged.
 */
data class GetProductQuery(val id: FID) : Query<GetProductQuery.Data, GetProductQuery.Data, Operation.Variables> {

    override fun a(): OperationName = OPERATION
    override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun c(): String = OPERATION_ID
    override fun d(): ResponseFieldMapper<Data> = GetProductResponseMapper()
    override fun e(): String = QUERY_DOCUMENT
    override fun f(): Operation.Variables = variables
    override fun g(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes id with the FID scalar type; the name must match the $id variable declared in
        // QUERY_DOCUMENT.
        override fun b(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.f("id", ScalarType.FID, this@GetProductQuery.id)
        }
        // LinkedHashMap keeps insertion order; the key must stay "id" to agree with the marshaller
        // above.
        override fun c(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("id", this@GetProductQuery.id)
        }
    }

    data class Data(val product: Product) : Operation.Data {
        companion object DataFactory {
            /**
             * Argument value that refers to the $id variable rather than a literal, matching
             * Product(ID:$id) in QUERY_DOCUMENT.
             */
            private val map = mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))
            /**
             * Product is a non-null object field whose ID argument is taken from the id variable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.OBJECT, "Product", "Product",
                    mapOf(Pair("ID", map)),
                    false, emptyList())
            )
        }
    }

    data class Product(val __typename: String, val fragments: Fragments) {
        companion object ProductFactory {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds the productFragment spread, read from the same Product object as its __typename.
         */
        data class Fragments(val productFragment: ProductFragment) {
            companion object FragmentsFactory {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * Returned by c(), while e() returns the full document text.
         */
        const val OPERATION_ID: String = "0cad7260a5c3590eefe52488f6a90ea760779bcbc7e6994fb8eda1d2e709b0f8"
        /**
         * Minified once when the companion initialises; every fragment spread in the text, nested
         * ones included, has to be defined in this same string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.a("query GetProduct(\$id:FID!) {\n  Product(ID:\$id) {\n    __typename\n    ...productFragment\n  }\n}\nfragment productFragment on Product {\n  __typename\n  ID\n  Name\n  StatusEnum\n  Likes\n  Description\n  PlainDescription\n  Tags\n  Type\n  Notes {\n    __typename\n    ...StaticPageFragment\n  }\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  Badge {\n    __typename\n    ...BadgeFragment\n  }\n  DefaultVariantID\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  ProductLink\n  CategoryID\n  Category {\n    __typename\n    ...CategoryFragment\n  }\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  SingleShipping\n  IsBookmarked\n}\nfragment StaticPageFragment on StaticPage {\n  __typename\n  ID\n  Name\n  Position\n  Content\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment BadgeFragment on Badge {\n  __typename\n  ID\n  Name\n  Description\n  Image {\n    __typename\n    ...FileFragment\n  }\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment CategoryFragment on Category {\n  __typename\n  ID\n  Name\n  MainParent {\n    __typename\n    ID\n    Name\n    Description\n    Root\n  }\n  Description\n  Root\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}")
        val OPERATION: OperationName = object : OperationName {
            override fun a(): String = "GetProduct"
        }
    }

    // Reads the response root into [Data].
    class GetProductResponseMapper : ResponseFieldMapper<Data> {
        override fun a(reader: ResponseReader): Data {
            // !! makes a null Product fail the whole read with an exception rather than returning
            // Data.
            val product = reader.e(Data.FIELDS[0], GetProductProductMapper)!!
            return Data(product)
        }
    }
}
