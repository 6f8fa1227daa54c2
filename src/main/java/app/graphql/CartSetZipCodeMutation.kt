package app.graphql

import api.request.CartSetZipCodeRequest
import app.fragments.CartResponse

/**
 * Variables and the writer send body only when body.b is true. $body is declared without !, so the
 * server accepts a request that leaves it out.
 */
data class CartSetZipCodeMutation(val body: p2.j_2<CartSetZipCodeRequest>) :
    p2.l_2<CartSetZipCodeMutation.Data, CartSetZipCodeMutation.Data, p2.m_2.b_2> {
    // Without arguments the body is left unset
    constructor() : this(p2.j_2<CartSetZipCodeRequest>(null, false))

    // Built once per mutation and not serialized with it
    @Transient
    private val variables: p2.m_2.b_2 = Variables()

    override fun c(): String =
        "5c203998b1c60f033116f0e54b361ca0bcb8a26ee7ba6d6c738e1b9c7c3c477f"

    override fun e(): String = QUERY_DOCUMENT

    override fun g(data: Data?): Data? = data

    override fun b(
        cacheEnabled: Boolean,
        networkEnabled: Boolean,
        scalarTypeAdapters: p2.s_2
    ): hj.h_2 =
        r2.h_2.a(this, cacheEnabled, networkEnabled, scalarTypeAdapters)

    override fun d(): r2.m_2<Data> = CartSetZipCodeMapper()
    /**
     * Returns the same Variables instance on every call; it reads body only when asked.
     */
    override fun f(): p2.m_2.b_2 = variables
    override fun a(): p2.n_2 = OPERATION_NAME
    inner class Variables : p2.m_2.b_2() {
        /**
         * An unset body gives an empty map, which the document permits because $body is nullable.
         */
        override fun c(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            // The body is only sent when it was set
            if (body.b) {
                map["body"] = body.a
            }
            return map
        }

        /**
         * The writer applies the same body.b check as c(), so the map and the written variables
         * agree.
         */
        override fun b(): r2.f_2 = CartSetZipCodeVariablesWriter(this@CartSetZipCodeMutation)
    }

    data class Data(val cartSetZipCode: CartSetZipCode) : p2.m_2.a_2 {
        companion object {
            /**
             * Request and body must match CartSetZipCode(Request: $body) in QUERY_DOCUMENT.
             * CartSetZipCodeMapper reads this entry by index 0, so keep it first.
             */
            val FIELDS: Array<p2.q_2> =
                arrayOf(
                    p2.q_2(
                        p2.q_2.d_2.OBJECT,
                        "CartSetZipCode",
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

    data class CartSetZipCode(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<p2.q_2> =
                arrayOf(
                    p2.q_2(
                        p2.q_2.d_2.STRING,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    ),
                    p2.q_2(
                        p2.q_2.d_2.STRING,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
        }

        data class Fragments(
            val cartResponseFragment: CartResponse
        ) {
            companion object {
                val FIELDS: Array<p2.q_2> =
                    arrayOf(
                        p2.q_2(
                            p2.q_2.d_2.FRAGMENT,
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                        )
                    )
            }
        }
    }

    companion object {
        /**
         * Each spread fragment must be defined here exactly once. For example, productCardFragment
         * pulls in FileFragment, VariantFragment and ReviewsSummaryFragment.
         * DiscountDescriptionFragment and DiscountFragment are each used from more than one place
         * but are defined once, since fragment names must be unique in a document.
         */
        val QUERY_DOCUMENT: String =
            r2.k_2.a("mutation CartSetZipCode(\$body: CartSetZipCodeRequest) {\n  CartSetZipCode(Request: \$body) {\n    __typename\n    ...CartResponseFragment\n  }\n}\nfragment CartResponseFragment on CartResponse {\n  __typename\n  Items {\n    __typename\n    ...CartItemFragment\n  }\n  Info {\n    __typename\n    ...CartFragment\n  }\n  Errors {\n    __typename\n    ...CartErrorFragment\n  }\n}\nfragment CartItemFragment on CartItem {\n  __typename\n  ID\n  CartID\n  VariantID\n  VariantPriceID\n  Variant {\n    __typename\n    ...VariantWithProductFragment\n  }\n  SellingPrice\n  DiscountAmount\n  Quantity\n  Source\n  IsSubscription\n  OrderShipments\n  CartToken\n  UpdatedAt\n  CreatedAt\n}\nfragment VariantWithProductFragment on Variant {\n  __typename\n  ID\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  Product {\n    __typename\n    ...productCardFragment\n  }\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  InventoryIsLow\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\nfragment productCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\nfragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\nfragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\nfragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}\nfragment CartFragment on Cart {\n  __typename\n  ID\n  PayablePrice\n  DiscountCodeAmount\n  Discount {\n    __typename\n    ...DiscountFragment\n  }\n  Discounts {\n    __typename\n    ...DiscountFragment\n  }\n  DeliveryDiscount {\n    __typename\n    ...DiscountFragment\n  }\n  Message\n  Status\n  ZipCode\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}")

        /**
         * Must equal the name after the mutation keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
            override fun a(): String {
                return "CartSetZipCode"
            }
        }
    }
}
