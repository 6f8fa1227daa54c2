/*
 * Defines the GetMenu GraphQL query for the Apollo client, carrying one MenuRequest as the
 * variable body. It supplies the minified query document and builds request bodies through
 * OperationRequestBodyComposer. Response bytes go through the parse overloads into
 * SimpleOperationResponseParser, which uses GetMenuQueryMapper to build Data, then Menus, Row,
 * MenuProduct and Product, in that nesting. The mapper reads each FIELDS array by index, so the
 * order of entries in those arrays must match the order the mapper reads them. Two queries compare
 * and hash by body alone.
 */
package app.graphql

import api.request.MealType
import api.request.MenuRequest
import api.request.ScalarType
import app.fragments.ProductCardFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class GetMenuQuery(val body: MenuRequest) : Query<GetMenuQuery.Data, GetMenuQuery.Data, Operation.Variables> {
  @Transient
  public val variables: Operation.Variables = object : Operation.Variables() {
    // Writer for the request variables
    public override fun marshaller(): InputFieldMarshaller =
        GetMenuQueryVariablesMarshaller(this@GetMenuQuery)

    // Variable values by name
    public override fun valueMap(): Map<String, Any> = mutableMapOf(
        "body" to body
    )
  }

  // Response mapper
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetMenuQueryMapper()

  // Query document
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the mapped data unchanged, so the result type is the same Data the mapper builds; null
   * stays null.
   */
  public override fun wrapData(data: Data?): Data? = data

  // Variables
  public override fun variables(): Operation.Variables = variables

  // Operation name
  public override fun name(): OperationName = OPERATION_NAME

  // Operation id
  public override fun operationId(): String = OPERATION_ID

  // Request body
  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The other three parse overloads all end here. SimpleOperationResponseParser drives
   * responseFieldMapper() with the given scalar adapters.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetMenuQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer so the stream overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetMenuQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * With no adapters given, falls back to ScalarTypeAdapters.DEFAULT for custom scalars such as ID
   * and Date.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetMenuQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetMenuQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Two queries are equal exactly when their bodies are equal, which matches hashCode using only
   * body.hashCode().
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetMenuQuery) {
      return false
    }
    if (this.body != other.body) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = body.hashCode()

  public override fun toString(): String = "GetMenuQuery(body=$body)"

  /**
   * One entry of MenuProduct.products: its GraphQL type name plus the productCardFragment data,
   * which the mapper builds through ProductCardFragment.
   */
  public class Product(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Product) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.fragments != other.fragments) {
        return false
      }
      return true
    }

    /**
     * Combines the field hashes with the multiplier 31, in the same order that equals compares
     * them. For example, a __typename hash of 2 and a fragments hash of 5 give 2 * 31 + 5 = 67.
     */
    public override fun hashCode(): Int {
      var h = __typename.hashCode()
      h = h * 31 + fragments.hashCode()
      return h
    }

    public override fun toString(): String {
      return "Product(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Wraps the fragment data, so a Product compares and hashes by its ProductCardFragment.
     */
    public class Fragments(
      public val productCardFragment: ProductCardFragment
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        if (this.productCardFragment != other.productCardFragment) {
          return false
        }
        return true
      }

      public override fun hashCode(): Int {
        return productCardFragment.hashCode()
      }

      public override fun toString(): String {
        return "Fragments(productCardFragment=$productCardFragment)"
      }

      public companion object {
        /**
         * The mapper passes this entry to readFragment and builds ProductCardFragment from the
         * reader it receives.
         */
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    public companion object {
      /**
       * The mapper reads only index 0 of this array.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  /**
   * iD holds the UINT64 custom scalar as Any. The mapper has already turned meal into a MealType,
   * with unmatched strings becoming MealType.UNKNOWN__. products keeps a null entry for each list
   * item that was null.
   */
  public class MenuProduct(
    public val __typename: String,
    public val iD: Any,
    public val meal: MealType,
    public val products: List<Product?>
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is MenuProduct) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.iD != other.iD) {
        return false
      }
      if (this.meal != other.meal) {
        return false
      }
      if (this.products != other.products) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var h = __typename.hashCode()
      h = h * 31 + iD.hashCode()
      h = h * 31 + meal.hashCode()
      h = h * 31 + products.hashCode()
      return h
    }

    public override fun toString(): String {
      return "MenuProduct(__typename=$__typename, iD=$iD, meal=$meal, products=$products)"
    }

    public companion object {
      /**
       * The mapper reads these by index: 0 is the type name, 1 is ID as UINT64, 2 is Meal and 3 is
       * Products. Meal is read as a string and then matched to a MealType by rawValue.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
        ResponseField.forEnum("Meal", "Meal", null, false, null),
        ResponseField.forList("Products", "Products", null, false, null)
      )
    }
  }

  /**
   * One menu entry. ID, Date and MenuProductID come from custom scalars (UINT64, TIME, UINT64) and
   * are typed Any because the mapper reads them with readCustomType<Any>.
   */
  public class Row(
    public val __typename: String,
    public val iD: Any,
    public val date: Any,
    public val menuProductID: Any,
    public val menuProduct: MenuProduct
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Row) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.iD != other.iD) {
        return false
      }
      if (this.date != other.date) {
        return false
      }
      if (this.menuProductID != other.menuProductID) {
        return false
      }
      if (this.menuProduct != other.menuProduct) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var h = __typename.hashCode()
      h = h * 31 + iD.hashCode()
      h = h * 31 + date.hashCode()
      h = h * 31 + menuProductID.hashCode()
      h = h * 31 + menuProduct.hashCode()
      return h
    }

    public override fun toString(): String {
      return "Row(__typename=$__typename, iD=$iD, date=$date, menuProductID=$menuProductID, menuProduct=$menuProduct)"
    }

    public companion object {
      /**
       * Indices 1 to 3 must stay custom-type fields, because the mapper casts them to
       * ResponseField.CustomTypeField and would otherwise hit a ClassCastException. Index 4 is the
       * nested MenuProduct object.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
        ResponseField.forCustomType("Date", "Date", null, false, ScalarType.TIME, null),
        ResponseField.forCustomType("MenuProductID", "MenuProductID", null, false, ScalarType.UINT64, null),
        ResponseField.forObject("MenuProduct", "MenuProduct", null, false, null)
      )
    }
  }

  /**
   * The top-level result object. rows may be null as a whole and also entry by entry, matching the
   * optional Rows field declared in FIELDS.
   */
  public class Menus(
    public val __typename: String,
    public val rows: List<Row?>?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Menus) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.rows != other.rows) {
        return false
      }
      return true
    }

    /**
     * A null rows list counts as 0. For example, a type name hash of 7 with null rows gives 7 * 31
     * + 0 = 217.
     */
    public override fun hashCode(): Int {
      var h = __typename.hashCode()
      h = h * 31 + (rows?.hashCode() ?: 0)
      return h
    }

    public override fun toString(): String {
      return "Menus(__typename=$__typename, rows=$rows)"
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forList("Rows", "Rows", emptyMap(), true, emptyList())
      )
    }
  }

  /**
   * Root of the response. menus is read from the Menus field, which takes the body variable as its
   * Request argument.
   */
  public class Data(
    public val menus: Menus
  ) : Operation.Data {
      /**
       * Calling the returned marshaller throws UnsupportedOperationException, so this data can be
       * built from a response but not written back out.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.menus != other.menus) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return menus.hashCode()
    }

    public override fun toString(): String {
      return "Data(menus=$menus)"
    }

    public companion object {
      /**
       * The argument map binds the Request argument to the operation variable named body, the key
       * that valueMap and the variables marshaller use.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("Menus", "Menus",
            mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false,
            emptyList())
      )
    }
  }

  public companion object {
    /**
     * Minified once, when the companion object is initialized. The GetMenu selection spreads
     * productCardFragment, which spreads further fragments, and those spread more in turn. Every
     * fragment reached this way is appended here, because a GraphQL document must define each
     * fragment it spreads.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetMenu(\$body: MenuRequest!) {\n  Menus(Request: \$body) {\n    __typename\n    Rows {\n      __typename\n      ID\n      Date\n      MenuProductID\n      MenuProduct {\n        __typename\n        ID\n        Meal\n        Products {\n          __typename\n          ...productCardFragment\n        }\n      }\n    }\n  }\n}\n" +
        "fragment productCardFragment on Product {\n  __typename\n  ID\n  Type\n  Name\n  StatusEnum\n  Likes\n  Images {\n    __typename\n    ...FileFragment\n  }\n  GeneralImages {\n    __typename\n    ...FileFragment\n  }\n  AttributeValueImages {\n    __typename\n    ...AttributeValueImageFragment\n  }\n  DefaultVariant {\n    __typename\n    ...VariantFragment\n  }\n  Variants {\n    __typename\n    ...VariantFragment\n  }\n  Commission\n  SingleShipping\n  Description\n  PlainDescription\n  DiscountedSellingPrice\n  DiscountPercentage\n  SellingPrice\n  CategoryID\n  RRPPrice\n  ReviewsSummary {\n    __typename\n    ...ReviewsSummaryFragment\n  }\n  IsBookmarked\n}\n" +
        "fragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\n" +
        "fragment AttributeValueImageFragment on AttributeValueImage {\n  __typename\n  Key\n  Images {\n    __typename\n    ...FileFragment\n  }\n}\n" +
        "fragment VariantFragment on Variant {\n  __typename\n  ID\n  VariantPrices {\n    __typename\n    ...VariantPriceFragment\n  }\n  AttributesValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  InventoryIsLow\n}\n" +
        "fragment VariantPriceFragment on VariantPrice {\n  __typename\n  ID\n  Type\n  VariantID\n  SellingPrice\n  RRPPrice\n  BasePrice\n  Commission\n  MinResellingPrice\n  MaxResellingPrice\n  DiscountPercentage\n  DiscountedSellingPrice\n  Discounts {\n    __typename\n    ...DiscountRuleFragment\n  }\n  Promotion {\n    __typename\n    ...DiscountFragment\n  }\n}\n" +
        "fragment DiscountRuleFragment on VariantPriceDiscount {\n  __typename\n  ID\n  StartCount\n  CountType\n  DiscountType\n  StartCount\n  DiscountAmount\n  EndCount\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n}\n" +
        "fragment DiscountDescriptionFragment on DiscountDescription {\n  __typename\n  Parameters\n  Template\n}\n" +
        "fragment DiscountFragment on Discount {\n  __typename\n  ID\n  Name\n  Description {\n    __typename\n    ...DiscountDescriptionFragment\n  }\n  Type\n  PublicCode {\n    __typename\n    ID\n    Code\n  }\n  Amount\n  IsFlash\n  IsPromotion\n  EndDate\n}\n" +
        "fragment AttributeValueFragment on AttributeValue {\n  __typename\n  ID\n  Value\n  Sort\n  AttributeID\n  IsVariationAttributeValue\n  Attribute {\n    __typename\n    ID\n    Name\n    DisplayName\n    InputType\n    AttributeType\n    HasThumbnail\n  }\n}\n" +
        "fragment ReviewsSummaryFragment on ReviewsSummary {\n  __typename\n  Total\n  Stars\n}"
    )

    /**
     * name() reports GetMenu, the same operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetMenu"
    }

    /**
     * A fixed literal returned by operationId(); nothing in this class computes it from
     * QUERY_DOCUMENT.
     */
    public val OPERATION_ID: String =
        "dc43da25835d1609419aaed7e27e505df2c36b98c44fdcfef5d8fb62d8bf595a"
  }
}
