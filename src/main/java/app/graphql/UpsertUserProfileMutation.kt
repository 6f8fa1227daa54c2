/*
 * Describes the UpsertUserProfile GraphQL mutation to the Apollo runtime. It sends an
 * UpsertUserProfileRequest as $body and reads back the resulting profile as a ProfileFragment,
 * plus an optional list of products as ProductCardFragments. On the way out, variables() hands
 * body to UpsertUserProfileBodyWriter and UserProfileMarshaller, and composeRequestBody joins that
 * with QUERY_DOCUMENT. On the way back, every parse overload reaches SimpleOperationResponseParser
 * with UpsertUserProfileResponseMapper. That mapper reads the root field named in Data.FIELDS and
 * passes the object to ReadResponseMapper, while the nested FIELDS arrays give readers such as
 * UserProfileReader the keys to look up.
 */
package app.graphql

import api.request.UpsertUserProfileRequest
import api.request.UserProfileMarshaller
import app.fragments.ProductCardFragment
import app.fragments.ProfileFragment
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

data class UpsertUserProfileMutation(val body:UpsertUserProfileRequest) : Mutation<UpsertUserProfileMutation.Data, UpsertUserProfileMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = UpsertUserProfileBodyWriter(this@UpsertUserProfileMutation)

    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      // The key must match the $body variable declared in QUERY_DOCUMENT.
      map["body"] = this@UpsertUserProfileMutation.body
      return map
    }
  }

  // Operation id
  override fun operationId(): String = "f55e5ec575ce044ffbac64bee5947b9d5389ba2bae244eeae5a7c86ad9213a56"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the wrapped and the final result type, so data passes through unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpsertUserProfileResponseMapper()

  // Request body
  override fun composeRequestBody(
    cacheEnabled: Boolean,
    optimistic: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, cacheEnabled, optimistic, scalarTypeAdapters)

  /**
   * All four parse overloads end here: the ByteString forms wrap their bytes in an okio Buffer,
   * and the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpsertUserProfileMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpsertUserProfileMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<UpsertUserProfileMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<UpsertUserProfileMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false and true, so it yields the same bytes as the three-argument overload above called
   * with cacheEnabled = false and optimistic = true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val upsertUserProfile: UpsertUserProfile,
  ) : Operation.Data {
      // ResponseFieldMarshaller.invoke only wraps the lambda, so the exception is thrown when
      // something tries to marshal this Data, not when the marshaller is fetched.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * One non-optional root object field whose Request argument is a Variable reference to body,
       * so Apollo fills it from the operation variables rather than a literal.
       */
      val FIELDS: Array<ResponseField> = run {
        val map = mapOf("kind" to "Variable", "variableName" to "body")
        val map1 = mapOf("Request" to map)
        arrayOf(
          ResponseField.forObject("UpsertUserProfile", "UpsertUserProfile",
          map1, false, emptyList())
        )
      }
    }
  }

  data class UpsertUserProfile(
    val __typename: String,
    val userProfile: UserProfile,
    val suggestedProducts: List<SuggestedProduct>?,
  ) {
    companion object {
      /**
       * __typename and UserProfile are non-optional, while SuggestedProducts is marked optional
       * (true), which is why suggestedProducts is a nullable list.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("UserProfile", "UserProfile", null, false, null),
        ResponseField.forList("SuggestedProducts", "SuggestedProducts", null, true, null)
      )
    }
  }

  /**
   * Holds the typename and, inside Fragments, the ProfileFragment; UserProfileReader and
   * UpsertUserProfileReader build it.
   */
  data class UserProfile(
    val __typename: String,
    val fragments: Fragments,
  ) {
    companion object {
      /**
       * Both entries are __typename strings and the readers use only index 0; the profile data
       * itself comes through Fragments.FIELDS.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val profileFragment: ProfileFragment,
    ) {
      companion object {
        /**
         * The readers pass this entry to readFragment, and the result becomes the ProfileFragment
         * that Fragments requires.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
  }

  /**
   * Type of each SuggestedProducts entry: a typename plus a ProductCardFragment, laid out like
   * UserProfile.
   */
  data class SuggestedProduct(
    val __typename: String,
    val fragments: Fragments,
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val productCardFragment: ProductCardFragment,
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
  }

  class UpsertUserProfileResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Only the root object is read here, and ReadResponseMapper builds the UpsertUserProfile
      // from it; a null root makes !! throw NullPointerException.
      return Data(
        upsertUserProfile = responseReader.readObject(Data.FIELDS[0],ReadResponseMapper())!!
      )
    }
  }

  class UpsertUserProfileBodyWriter(
    private val mutation: UpsertUserProfileMutation,
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Writes the request under the key body, matching $body in QUERY_DOCUMENT;
      // UserProfileMarshaller decides how its fields are laid out.
      writer.writeObject("body",UserProfileMarshaller(mutation.body))
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpsertUserProfile"
    }

    /**
     * The selection spreads ...ProfileFragment and ...productCardFragment. Every fragment defined
     * below is reached from those two through nested spreads, for example productCardFragment to
     * VariantFragment to VariantPriceFragment to DiscountRuleFragment to
     * DiscountDescriptionFragment, so removing a definition leaves a spread with nothing to
     * resolve. Fragment names are case-sensitive, so the spread productCardFragment must keep the
     * same spelling as its definition.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """mutation UpsertUserProfile(${'$'}body: UpsertUserProfileRequest!) {
        |  UpsertUserProfile(Request : ${'$'}body) {
        |    __typename
        |    UserProfile {
        |      __typename
        |      ...ProfileFragment
        |    }
        |    SuggestedProducts {
        |      __typename
        |      ...productCardFragment
        |    }
        |  }
        |}
        |fragment ProfileFragment on UserProfile {
        |  __typename
        |  ID
        |  UserID
        |  UserFID
        |  Gender
        |  DateOfBirth
        |  Weight {
        |    __typename
        |    ...WeightFragment
        |  }
        |  Height {
        |    __typename
        |    ...HeightFragment
        |  }
        |  Lifestyle
        |  FoodIntolerance
        |  FoodIntoleranceManual
        |  FavoriteMeat
        |  MeatFrequency
        |  Activity
        |  WeightGoal {
        |    __typename
        |    ...WeightFragment
        |  }
        |  Bmr
        |  CreatedAt
        |  UpdatedAt
        |}
        |fragment WeightFragment on Weight {
        |  __typename
        |  Value
        |  Unit
        |}
        |fragment HeightFragment on Height {
        |  __typename
        |  Value
        |  Unit
        |}
        |fragment productCardFragment on Product {
        |  __typename
        |  ID
        |  Type
        |  Name
        |  StatusEnum
        |  Likes
        |  Images {
        |    __typename
        |    ...FileFragment
        |  }
        |  GeneralImages {
        |    __typename
        |    ...FileFragment
        |  }
        |  AttributeValueImages {
        |    __typename
        |    ...AttributeValueImageFragment
        |  }
        |  DefaultVariant {
        |    __typename
        |    ...VariantFragment
        |  }
        |  Variants {
        |    __typename
        |    ...VariantFragment
        |  }
        |  Commission
        |  SingleShipping
        |  Description
        |  PlainDescription
        |  DiscountedSellingPrice
        |  DiscountPercentage
        |  SellingPrice
        |  CategoryID
        |  RRPPrice
        |  ReviewsSummary {
        |    __typename
        |    ...ReviewsSummaryFragment
        |  }
        |  IsBookmarked
        |}
        |fragment FileFragment on File {
        |  __typename
        |  ID
        |  URL
        |  Category
        |  IDType
        |  Meta
        |}
        |fragment AttributeValueImageFragment on AttributeValueImage {
        |  __typename
        |  Key
        |  Images {
        |    __typename
        |    ...FileFragment
        |  }
        |}
        |fragment VariantFragment on Variant {
        |  __typename
        |  ID
        |  VariantPrices {
        |    __typename
        |    ...VariantPriceFragment
        |  }
        |  AttributesValues {
        |    __typename
        |    ...AttributeValueFragment
        |  }
        |  InventoryIsLow
        |}
        |fragment VariantPriceFragment on VariantPrice {
        |  __typename
        |  ID
        |  Type
        |  VariantID
        |  SellingPrice
        |  RRPPrice
        |  BasePrice
        |  Commission
        |  MinResellingPrice
        |  MaxResellingPrice
        |  DiscountPercentage
        |  DiscountedSellingPrice
        |  Discounts {
        |    __typename
        |    ...DiscountRuleFragment
        |  }
        |  Promotion {
        |    __typename
        |    ...DiscountFragment
        |  }
        |}
        |fragment DiscountRuleFragment on VariantPriceDiscount {
        |  __typename
        |  ID
        |  StartCount
        |  CountType
        |  DiscountType
        |  StartCount
        |  DiscountAmount
        |  EndCount
        |  Description {
        |    __typename
        |    ...DiscountDescriptionFragment
        |  }
        |}
        |fragment DiscountDescriptionFragment on DiscountDescription {
        |  __typename
        |  Parameters
        |  Template
        |}
        |fragment DiscountFragment on Discount {
        |  __typename
        |  ID
        |  Name
        |  Description {
        |    __typename
        |    ...DiscountDescriptionFragment
        |  }
        |  Type
        |  PublicCode {
        |    __typename
        |    ID
        |    Code
        |  }
        |  Amount
        |  IsFlash
        |  IsPromotion
        |  EndDate
        |}
        |fragment AttributeValueFragment on AttributeValue {
        |  __typename
        |  ID
        |  Value
        |  Sort
        |  AttributeID
        |  IsVariationAttributeValue
        |  Attribute {
        |    __typename
        |    ID
        |    Name
        |    DisplayName
        |    InputType
        |    AttributeType
        |    HasThumbnail
        |  }
        |}
        |fragment ReviewsSummaryFragment on ReviewsSummary {
        |  __typename
        |  Total
        |  Stars
        |}""".trimMargin())
  }
}
