package app.graphql

import api.request.CartSummaryRequest
import api.request.CartSummaryRequestMarshaller
import app.checkout.StringBuilderFactory
import app.fragments.CartErrorFragment
import app.fragments.DiscountFragment

/**
 * Sends one CartSummaryRequest as the variable "body" and reads back a single required CartSummary
 * object.
 */
class CartSummaryMutation(
  val body: CartSummaryRequest
) : p2.l_2<CartSummaryMutation.Data, CartSummaryMutation.Data, p2.m_2.b_2> {
  // Operation id
  override fun c(): String = "811d14c385637781e33a3b1dc56c807fcd191ea69eb8e8f9a8499eba1226f9bb"

  // Query document
  override fun e(): String = QUERY_DOCUMENT

  /**
   * Marked transient so Java serialization skips this anonymous wrapper. It holds nothing beyond
   * body.
   */
  @Transient
  val variables: p2.m_2.b_2 = object : p2.m_2.b_2() {
    // Writes the variables into the request
    override fun b(): r2.f_2 = object : r2.f_2 {
      override fun a(writer: r2.g_2) {
        // The key "body" must match $body in QUERY_DOCUMENT and variableName in Data.FIELDS.
        // Renaming only one of them breaks the request.
        writer.g("body", CartSummaryRequestMarshaller(body))
      }
    }

    // Uses the same key as the writer above, but holds the raw request object rather than its
    // marshaller.
    override fun c(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("body", body)
    }
  }

  // Operation variables
  override fun f(): p2.m_2.b_2 = variables

  // Operation name
  override fun a(): p2.n_2 = OPERATION_NAME

  // Wraps the response data
  override fun g(data: Data?): Data? = data

  // Response mapper
  override fun d(): r2.m_2<Data> = object : r2.m_2<Data> {
    // CartSummary is non-null in Data, so the !! throws when the response omits it.
    override fun a(responseReader: r2.n_2): Data = Data(responseReader.e(Data.FIELDS[0], CartSummaryMapper)!!)
  }

  // Request body
  override fun b(
    withOptimisticUpdates: Boolean,
    cacheable: Boolean,
    scalarTypeAdapters: p2.s_2
  ): hj.h_2 = r2.h_2.a(this, withOptimisticUpdates, cacheable, scalarTypeAdapters)

  /**
   * Only body is compared, so two mutations built from equal requests are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartSummaryMutation) return false
    return body == other.body
  }

  override fun hashCode(): Int = body.hashCode()

  override fun toString(): String = StringBuilderFactory.create("CartSummaryMutation(body=").append(body)
      .append(')').toString()

  companion object {
    // DiscountDescriptionFragment must stay defined because DiscountFragment spreads it. GraphQL
    // rejects documents with undefined fragments.
    val QUERY_DOCUMENT: String = r2.k_2.a("mutation CartSummary(\$body: CartSummaryRequest!) {\n  CartSummary(Request: \$body) {\n    __typename\n    ShipmentCost\n    Discount\n    HasDiscount\n    HasPromotion\n    ShippingDiscount {\n      __typename\n      ...DiscountFragment\n    }\n    TotalRRPPrice\n    TotalSellingPrice\n    TotalCommission\n    OrderTotal\n    CartErrors {\n      __typename\n      ...CartErrorFragment\n    }\n  }\n}\nfragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\nfragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}")

    val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
      override fun a(): String = "CartSummary"
    }
  }

  /**
   * Every amount is a Double. Only ShippingDiscount and CartErrors may be absent.
   */
  data class CartSummary(
    val __typename: String,
    val ShipmentCost: Double,
    val Discount: Double,
    val HasDiscount: Boolean,
    val HasPromotion: Boolean,
    val ShippingDiscount: ShippingDiscount?,
    val TotalRRPPrice: Double,
    val TotalSellingPrice: Double,
    val TotalCommission: Double,
    val OrderTotal: Double,
    val CartErrors: List<CartError>?
  ) {
    override fun toString(): String = StringBuilderFactory.create("CartSummary(__typename=").append(__typename)
        .append(", shipmentCost=").append(ShipmentCost).append(", discount=").append(Discount)
        .append(", hasDiscount=").append(HasDiscount).append(", hasPromotion=").append(HasPromotion)
        .append(", shippingDiscount=").append(ShippingDiscount).append(", totalRRPPrice=").append(TotalRRPPrice)
        .append(", totalSellingPrice=").append(TotalSellingPrice).append(", totalCommission=").append(TotalCommission)
        .append(", orderTotal=").append(OrderTotal).append(", cartErrors=").append(CartErrors).append(')')
        .toString()

    companion object {
      // Entry order follows the selection order in QUERY_DOCUMENT. The flag is true only for
      // ShippingDiscount and CartErrors, the two nullable properties.
      val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2.h("__typename", "__typename", null, false,
          null), p2.q_2.c("ShipmentCost", "ShipmentCost", null, false, null),
          p2.q_2.c("Discount", "Discount", null, false, null), p2.q_2.a("HasDiscount", "HasDiscount", null, false, null), p2.q_2.a("HasPromotion", "HasPromotion", null, false, null), p2.q_2.g("ShippingDiscount", "ShippingDiscount", null, true,
          null), p2.q_2.c("TotalRRPPrice", "TotalRRPPrice", null, false, null), p2.q_2.c("TotalSellingPrice", "TotalSellingPrice", null, false, null), p2.q_2.c("TotalCommission", "TotalCommission", null, false, null), p2.q_2.c("OrderTotal", "OrderTotal", null, false, null),
          p2.q_2.f("CartErrors", "CartErrors", null, true, null))
    }
  }

  data class Data(
    val CartSummary: CartSummary
  ) : p2.m_2.a_2 {
    override fun toString(): String = StringBuilderFactory.create("Data(cartSummary=").append(CartSummary).append(')')
        .toString()

    companion object {
      val FIELDS: Array<p2.q_2> = run {
        // Tells the reader that Request takes the variable body rather than a literal, matching
        // CartSummary(Request: $body).
        val mapOf = mapOf(Pair("kind", "Variable"), Pair("variableName", "body"))
        arrayOf(p2.q_2.g("CartSummary", "CartSummary", mapOf(Pair("Request", mapOf)), false,
            emptyList()))
      }
    }
  }

  data class ShippingDiscount(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = StringBuilderFactory.create("ShippingDiscount(__typename=").append(__typename)
        .append(", fragments=").append(fragments).append(')').toString()

    companion object {
      val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2.h("__typename", "__typename", null, false,
          emptyList()), p2.q_2.h("__typename", "__typename", null, false, emptyList()))
    }

    data class Fragments(
      val discountFragment: DiscountFragment
    ) {
      override fun toString(): String = StringBuilderFactory.create("Fragments(discountFragment=").append(discountFragment)
          .append(')').toString()

      companion object {
        val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2(p2.q_2.d_2.FRAGMENT, "__typename",
            "__typename", emptyMap(), false, emptyList()))
      }
    }
  }

  data class CartError(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = StringBuilderFactory.create("CartError(__typename=").append(__typename)
        .append(", fragments=").append(fragments).append(')').toString()

    companion object {
      val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2.h("__typename", "__typename", null, false,
          emptyList()), p2.q_2.h("__typename", "__typename", null, false, emptyList()))
    }

    data class Fragments(
      val cartErrorFragment: CartErrorFragment
    ) {
      override fun toString(): String = StringBuilderFactory.create("Fragments(cartErrorFragment=").append(cartErrorFragment)
          .append(')').toString()

      companion object {
        val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2(p2.q_2.d_2.FRAGMENT, "__typename",
            "__typename", emptyMap(), false, emptyList()))
      }
    }
  }
}
