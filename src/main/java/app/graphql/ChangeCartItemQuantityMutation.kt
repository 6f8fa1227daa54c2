package app.graphql

import app.fragments.CartResponse
import api.request.CartItemRequestWriter2
import api.request.ChangeItemQuantityRequest

/**
 * Request for the ChangeCartItemQuantity mutation. With the default body, whose flag is false, no
 * "body" variable is written and the variables map stays empty.
 */
data class ChangeCartItemQuantityMutation(
  val body: p2.j_2<ChangeItemQuantityRequest?> = p2.j_2(null, false)
) : p2.l_2<ChangeCartItemQuantityMutation.Data,
    ChangeCartItemQuantityMutation.Data, p2.m_2.b_2> {
  /**
   * Not a constructor property, so the data class leaves it out of equals, hashCode, copy and
   * toString.
   */
  @Transient
  private val __req:p2.m_2.b_2 = object : p2.m_2.b_2() {
    override fun b(): r2.f_2 = object : r2.f_2 {
      override fun a(writer: r2.g_2) {
        val input = this@ChangeCartItemQuantityMutation.body
        // The flag decides whether "body" is sent at all. When it is set, a null request is still
        // written, as an explicit null.
        if (input.b) {
          val request = input.a
          // Null is written as a null value, not skipped, so the server sees the variable as
          // present.
          writer.g("body", if (request == null) null else CartItemRequestWriter2(request))
        }
      }
    }


    // Mirrors the writer above: same key, same condition. LinkedHashMap keeps keys in insertion
    // order.
    override fun c(): Map<String, Any?> {
      val __result: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
      if (this@ChangeCartItemQuantityMutation.body.b) {
        // Holds the raw request, not the writer wrapper.
        __result["body"] = this@ChangeCartItemQuantityMutation.body.a
      }
      return __result
    }
  }

  override fun a(): p2.n_2 = Companion.OPERATION_NAME

  override fun f(): p2.m_2.b_2 = __req

  override fun d(): r2.m_2<Data> = object : r2.m_2<Data> {
    // The !! throws NullPointerException if the reader yields null for the ChangeItemQuantity
    // field.
    override fun a(responseReader: r2.n_2): Data =
        Data(responseReader.e(Data.FIELDS[0], ChangeItemQuantityReader)!!)
  }


  /**
   * Data is returned unchanged, with no wrapping.
   */
  override fun g(data: Data): Data = data

  override fun b(
    shouldCache: Boolean,
    shouldPersist: Boolean,
    scalarTypeAdapters: p2.s_2
  ): hj.h_2 =
      r2.h_2.a(this,shouldCache,shouldPersist,scalarTypeAdapters)

  override fun c(): String = OPERATION_ID

  override fun e(): String = QUERY_DOCUMENT


  data class ChangeItemQuantity(
    val __typename:String,
    val fragments:Fragments
  ) {
    data class Fragments(
      val cartResponseFragment:CartResponse
    ) {
      companion object {
        val FIELDS:Array<p2.q_2> = arrayOf(
          p2.q_2(p2.q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      val FIELDS:Array<p2.q_2> = arrayOf(
        p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        p2.q_2(p2.q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  data class Data(
    val changeItemQuantity:ChangeItemQuantity
  ) : p2.m_2.a_2 {
    companion object {
      /**
       * "Request" refers to the variable "body". Both names must match ChangeItemQuantity(Request:
       * $body) in OPERATION_DEFINITION.
       */
      val FIELDS:Array<p2.q_2> = arrayOf(
        p2.q_2(p2.q_2.d_2.OBJECT, "ChangeItemQuantity", "ChangeItemQuantity",
            mapOf("Request" to mapOf(
          "kind" to "Variable",
          "variableName" to "body")
        ), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * $body has no "!", so the server accepts it absent or null. This matches the optional body
     * property.
     */
    val OPERATION_DEFINITION: String = ("mutation ChangeCartItemQuantity(\$body: ChangeItemQuantityRequest) {\n" +
        "  ChangeItemQuantity(Request: \$body) {\n" +
        "    __typename\n" +
        "    ...CartResponseFragment\n" +
        "  }\n" +
        "}")

    val OPERATION_ID: String = "7d6028469c948953fbac8df019afdee2ab4964acec18a6578310a6cc6606a7f2"

    /**
     * The document is the definition followed by every fragment it reaches, each joined with '\n'.
     * Every spread, for example ...productCardFragment, must have a definition here whose name
     * matches exactly, including case.
     */
    val QUERY_DOCUMENT: String = r2.k_2.a(OPERATION_DEFINITION.toString() + '\n' + ("fragment CartResponseFragment on CartResponse {\n" +
        "  __typename\n" +
        "  Items {\n" +
        "    __typename\n" +
        "    ...CartItemFragment\n" +
        "  }\n" +
        "  Info {\n" +
        "    __typename\n" +
        "    ...CartFragment\n" +
        "  }\n" +
        "  Errors {\n" +
        "    __typename\n" +
        "    ...CartErrorFragment\n" +
        "  }\n" +
        "}") + '\n' + ("fragment CartItemFragment on CartItem {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  CartID\n" +
        "  VariantID\n" +
        "  VariantPriceID\n" +
        "  Variant {\n" +
        "    __typename\n" +
        "    ...VariantWithProductFragment\n" +
        "  }\n" +
        "  SellingPrice\n" +
        "  DiscountAmount\n" +
        "  Quantity\n" +
        "  Source\n" +
        "  IsSubscription\n" +
        "  OrderShipments\n" +
        "  CartToken\n" +
        "  UpdatedAt\n" +
        "  CreatedAt\n" +
        "}") + '\n' + ("fragment VariantWithProductFragment on Variant {\n" +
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
        "}") + '\n' + ("fragment AttributeValueFragment on AttributeValue {\n" +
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
        "}") + '\n' + ("fragment productCardFragment on Product {\n" +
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
        "}") + '\n' + ("fragment FileFragment on File {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  URL\n" +
        "  Category\n" +
        "  IDType\n" +
        "  Meta\n" +
        "}") + '\n' + ("fragment AttributeValueImageFragment on AttributeValueImage {\n" +
        "  __typename\n" +
        "  Key\n" +
        "  Images {\n" +
        "    __typename\n" +
        "    ...FileFragment\n" +
        "  }\n" +
        "}") + '\n' + ("fragment VariantFragment on Variant {\n" +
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
        "}") + '\n' + ("fragment VariantPriceFragment on VariantPrice {\n" +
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
        "}") + '\n' + ("fragment DiscountRuleFragment on VariantPriceDiscount {\n" +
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
        "}") + '\n' + ("fragment DiscountDescriptionFragment on DiscountDescription {\n" +
        "  __typename\n" +
        "  Parameters\n" +
        "  Template\n" +
        "}") + '\n' + ("fragment DiscountFragment on Discount {\n" +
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
        "}") + '\n' + ("fragment ReviewsSummaryFragment on ReviewsSummary {\n" +
        "  __typename\n" +
        "  Total\n" +
        "  Stars\n" +
        "}") + '\n' + ("fragment CartFragment on Cart {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  PayablePrice\n" +
        "  DiscountCodeAmount\n" +
        "  Discount {\n" +
        "    __typename\n" +
        "    ...DiscountFragment\n" +
        "  }\n" +
        "  Discounts {\n" +
        "    __typename\n" +
        "    ...DiscountFragment\n" +
        "  }\n" +
        "  DeliveryDiscount {\n" +
        "    __typename\n" +
        "    ...DiscountFragment\n" +
        "  }\n" +
        "  Message\n" +
        "  Status\n" +
        "  ZipCode\n" +
        "}") + '\n' + ("fragment CartErrorFragment on CartError {\n" +
        "  __typename\n" +
        "  ItemID\n" +
        "  Message\n" +
        "}"))

    /**
     * Must equal the name after "mutation" in OPERATION_DEFINITION.
     */
    val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
      override fun a(): String = "ChangeCartItemQuantity"
    }
  }
}
