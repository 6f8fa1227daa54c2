/*
 * Defines the AddVoucher GraphQL mutation for the Apollo client. It sends an AddVoucherRequest as
 * the single variable body, supplies the minified query text and operation id, and turns a JSON
 * response into Data. On the way out, the client calls variables() and composeRequestBody, which
 * hands this object to OperationRequestBodyComposer. On the way back, every parse overload funnels
 * into SimpleOperationResponseParser, which calls responseFieldMapper to read the AddVoucher field
 * through Data.RESPONSE_FIELDS. The nested classes mirror the selection set, and their positional
 * RESPONSE_FIELDS arrays must stay in step with the query document.
 */
package app.graphql

import api.request.AddVoucherRequest
import api.request.AddVoucherWriter
import app.fragments.VoucherFragment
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
 * Only body takes part in equals, hashCode and copy, so two mutations with equal requests compare
 * equal.
 */
data class AddVoucherMutation(
  val body: AddVoucherRequest
) : Mutation<AddVoucherMutation.Data, AddVoucherMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. Because it sits outside the primary constructor, each
   * instance, including one made by copy, builds its own object bound to its own body.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes body as a nested input object through AddVoucherWriter, under the name that the query
    // document declares as $body; renaming either side breaks the binding.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("body", AddVoucherWriter(body))
    }

    // Exposes the raw request rather than its written form, and the map holds exactly one entry,
    // body.
    override fun valueMap(): kotlin.collections.Map<String, Any> = linkedMapOf<String, Any>().apply {
      put("body", body)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Every other parse overload ends here: ByteString input is first copied into an okio Buffer,
   * and calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<AddVoucherMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<AddVoucherMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<AddVoucherMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<AddVoucherMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text instead of depending on a persisted id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Reads the one root field at position 0 of Data.RESPONSE_FIELDS; the !! throws a
   * NullPointerException if the reader yields null for it, which keeps Data.addVoucher non-null.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        val addVoucher = reader.readObject<AddVoucher>(Data.RESPONSE_FIELDS[0], AddVoucherMapper)!!

        Data(
          addVoucher = addVoucher)
      }

  /**
   * A fixed identifier returned as is; it is not computed from QUERY_DOCUMENT here, so editing the
   * query text leaves it unchanged.
   */
  override fun operationId(): String =
      "d8d214fe4520b36ff569785a4181be0e719d9a843d695ee2f047a3367cf4cb38"

  data class Data(
    val addVoucher: AddVoucher
  ) : Operation.Data {
      /**
       * Always throws UnsupportedOperationException, so Data can be read from a response but never
       * written back through this marshaller.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * Maps the field argument Request to the variable body, matching AddVoucher(Request: $body)
       * in the document; false marks the field as required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("AddVoucher", "AddVoucher", mapOf<String, Any>(
                "Request" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "body"
                )
            ), false, listOf<ResponseField.Condition>())
        )
    }
  }

  data class AddVoucher(
    val __typename: String,
    val addedAmount: Double,
    val voucher: Voucher
  ) {
    companion object {
      /**
       * The order is __typename, AddedAmount, Voucher, and readers that index this array by
       * position depend on it.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
            null),
          ResponseField.forDouble("AddedAmount", "AddedAmount", null, false,
            null),
          ResponseField.forObject("Voucher", "Voucher", null, false,
            null)
        )
    }
  }

  data class Voucher(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
            null),
          ResponseField.forString("__typename", "__typename", null, false,
            null)
        )
    }

    data class Fragments(
      val voucherFragment: VoucherFragment
    ) {
      companion object {
        /**
         * A single fragment entry keyed on __typename, through which the VoucherFragment selection
         * is read.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddVoucher"
    }

    /**
     * trimMargin strips each leading | and the raw-string ${'$'} yields a literal dollar sign
     * before the text is minified. Every fragment spread reached from AddVoucher, directly or
     * through nested fragments, is defined here, since the server needs each one in the same
     * document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation AddVoucher(${'$'}body: AddVoucherRequest!) {
        |  AddVoucher(Request: ${'$'}body) {
        |    __typename
        |    AddedAmount
        |    Voucher {
        |      __typename
        |      ...VoucherFragment
        |    }
        |  }
        |}
        |fragment VoucherFragment on Voucher {
        |  __typename
        |  ID
        |  UserID
        |  User {
        |    __typename
        |    ...UserFragment
        |  }
        |  Name
        |  Description
        |  Code
        |  TotalAmount
        |  UsedAmount
        |  LeftAmount
        |  ExpireAt
        |  Status
        |  IsExpired
        |}
        |fragment UserFragment on User {
        |  __typename
        |  ID
        |  FID
        |  Name
        |  MobileCountryCode
        |  Mobile
        |  IsMobileVerified
        |  SecondMobileCountryCode
        |  SecondMobile
        |  Email
        |  IsEmailVerified
        |  Avatar {
        |    __typename
        |    ...FileFragment
        |  }
        |  Profile {
        |    __typename
        |    ...ProfileFragment
        |  }
        |  CreatedAt
        |  ResellerInformation {
        |    __typename
        |    ...ResellerInformationFragment
        |  }
        |  IsUserOnboardingCompleted
        |}
        |fragment FileFragment on File {
        |  __typename
        |  ID
        |  URL
        |  Category
        |  IDType
        |  Meta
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
        |fragment ResellerInformationFragment on ResellerInformation {
        |  __typename
        |  ResellerWalletMobile
        |  ResellerWalletMobileCountryCode
        |  IsResellerWalletMobileVerified
        |  UnearnedBalance
        |  ProfitBalance
        |  ResellerStoreName
        |}
        """.trimMargin())
  }
}
