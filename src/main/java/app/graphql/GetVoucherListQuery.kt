/*
 * Defines the GetVoucherList GraphQL query: one VoucherListRequest is sent as the body variable,
 * and the reply is parsed into Data holding a VoucherList with its vouchers and totals. Request
 * bodies come from OperationRequestBodyComposer using QUERY_DOCUMENT, the variables object and
 * OPERATION. Every parse overload ends in SimpleOperationResponseParser, which uses DataMapper.
 * DataMapper reads fields through the RESPONSE_FIELDS arrays by index, so those arrays, the names
 * in QUERY_DOCUMENT and the mapper must change together. Response data is read only, never written
 * back.
 */
package app.graphql

import api.request.VoucherListRequest
import api.request.VoucherListWriter
import app.fragments.VoucherFragment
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
import okio.ByteString

/**
 * Because body is the only constructor property, the generated equality, hashCode and copy depend
 * on body alone.
 */
data class GetVoucherListQuery(
        val body:VoucherListRequest
) : Query<GetVoucherListQuery.Data, GetVoucherListQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object:Operation.Variables(){
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller{
        override fun marshal(writer: InputFieldWriter) {
          // The request goes out as an object named body, matching the \$body variable in
          // QUERY_DOCUMENT. VoucherListWriter writes its fields.
          writer.writeObject("body",VoucherListWriter(body))
        }
      }
    }

    override fun valueMap(): Map<String, Any?> {
      // Unlike the marshaller, this puts the VoucherListRequest object itself under body, not its
      // written form, and builds a fresh map on every call.
      val result = mutableMapOf<String,Any?>()
      result["body"]=body
      return result
    }
  }

  override fun name(): OperationName = OPERATION

  override fun composeRequestBody(
          autoPersistQueries: Boolean,
          withQueryDocument: Boolean,
          scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // Both flags pass through unchanged, so the caller decides whether the query text and
    // persisted-query handling are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Every other parse overload ends here, and the parser hands the data part to
   * responseFieldMapper.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetVoucherListQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetVoucherListQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetVoucherListQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetVoucherListQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default request body has persisted queries off and includes the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataMapper
  }

  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = "6e2330b668a8c2c3641c491f968f3f7a40cd15a18195a48e2532dbf48ce0df2f"

  companion object {
    /**
     * Built once, when the companion object is initialized, and then minified to shrink
     * whitespace. The \$ escapes keep Kotlin from treating \$body as a string template. Every
     * fragment the selection reaches, down to WeightFragment and HeightFragment, is defined
     * inline, since the server sees only this text.
     */
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetVoucherList(\$body:VoucherListRequest!) {\n"+
            "  VoucherList(Request: \$body) {\n"+
            "    __typename\n" +
            "    Vouchers {\n"+
            "      __typename\n" + "      ...VoucherFragment\n" +
            "    }\n"+
            "    TotalLeftAmount\n"+
            "    Total\n"+
            "  }\n"+
            "}\n"+
            "fragment VoucherFragment on Voucher {\n"+
            "  __typename\n"+
            "  ID\n"+
            "  UserID\n"+
            "  User {\n"+
            "    __typename\n"+
            "    ...UserFragment\n"+
            "  }\n"+
            "  Name\n"+
            "  Description\n"+
            "  Code\n"+
            "  TotalAmount\n"+
            "  UsedAmount\n"+
            "  LeftAmount\n"+
            "  ExpireAt\n"+
            "  Status\n"+
            "  IsExpired\n"+
            "}\n"+
            "fragment UserFragment on User {\n"+
            "  __typename\n"+
            "  ID\n"+
            "  FID\n"+
            "  Name\n"+
            "  MobileCountryCode\n"+
            "  Mobile\n"+
            "  IsMobileVerified\n"+
            "  SecondMobileCountryCode\n"+
            "  SecondMobile\n"+
            "  Email\n"+
            "  IsEmailVerified\n"+
            "  Avatar {\n"+
            "    __typename\n"+
            "    ...FileFragment\n"+
            "  }\n"+
            "  Profile {\n"+
            "    __typename\n"+
            "    ...ProfileFragment\n"+
            "  }\n"+
            "  CreatedAt\n"+
            "  ResellerInformation {\n"+
            "    __typename\n"+
            "    ...ResellerInformationFragment\n"+
            "  }\n"+
            "  IsUserOnboardingCompleted\n"+
            "}\n"+
            "fragment FileFragment on File {\n"+
            "  __typename\n"+
            "  ID\n"+
            "  URL\n"+
            "  Category\n"+
            "  IDType\n"+
            "  Meta\n"+
            "}\n"+
            "fragment ProfileFragment on UserProfile {\n"+
            "  __typename\n"+
            "  ID\n"+
            "  UserID\n"+
            "  UserFID\n"+
            "  Gender\n"+
            "  DateOfBirth\n"+
            "  Weight {\n"+
            "    __typename\n"+
            "    ...WeightFragment\n"+
            "  }\n"+
            "  Height {\n"+
            "    __typename\n"+
            "    ...HeightFragment\n"+
            "  }\n"+
            "  Lifestyle\n"+
            "  FoodIntolerance\n"+
            "  FoodIntoleranceManual\n"+
            "  FavoriteMeat\n"+
            "  MeatFrequency\n"+
            "  Activity\n"+
            "  WeightGoal {\n"+
            "    __typename\n"+
            "    ...WeightFragment\n"+
            "  }\n"+
            "  Bmr\n"+
            "  CreatedAt\n"+
            "  UpdatedAt\n"+
            "}\n"+
            "fragment WeightFragment on Weight {\n"+
            "  __typename\n"+
            "  Value\n"+
            "  Unit\n"+
            "}\n"+
            "fragment HeightFragment on Height {\n"+
            "  __typename\n"+
            "  Value\n"+
            "  Unit\n"+
            "}\n"+
            "fragment ResellerInformationFragment on ResellerInformation {\n"+
            "  __typename\n"+
            "  ResellerWalletMobile\n"+
            "  ResellerWalletMobileCountryCode\n"+
            "  IsResellerWalletMobileVerified\n"+
            "  UnearnedBalance\n"+
            "  ProfitBalance\n"+
            "  ResellerStoreName\n"+
            "}")
    @JvmField
    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "GetVoucherList"
    }
  }

  /**
   * One entry of the Vouchers list: its type name plus the VoucherFragment parsed from the same
   * JSON object.
   */
  data class Voucher(
          val __typename: String,
          val fragments: Fragments){
    companion object {
      /**
       * DataMapper reads only the first entry, as the required __typename, so a null value there
       * throws at its !!.
       */
      val RESPONSE_FIELDS: Array<out ResponseField>? = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
            val voucherFragment: VoucherFragment){
      companion object {
        /**
         * This fragment field has no type conditions, so readFragment is applied to every voucher
         * object, whatever its __typename.
         */
        val RESPONSE_FIELDS: Array<out ResponseField>? = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Vouchers may be null and may hold null entries, but TotalLeftAmount and Total are required.
   */
  data class VoucherList(
          val __typename: String,
          val vouchers: List<Voucher?>?,
          val totalLeftAmount: Double,
          val total: Int
  ) {
    companion object {
      /**
       * DataMapper reads these entries by position 0 to 3, so reordering them without changing the
       * mapper reads the wrong fields. The fourth argument marks a field as optional, and only
       * Vouchers is optional.
       */
      val RESPONSE_FIELDS: Array<out ResponseField>? = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("Vouchers","Vouchers",null,true,null),
              ResponseField.forDouble("TotalLeftAmount","TotalLeftAmount",null,false,null),
              ResponseField.forInt("Total","Total",null,false,null)
      )

      val EMPTY: VoucherList? = null
    }
  }

  /**
   * Top-level result. voucherList is non-null, so a reply without VoucherList fails in DataMapper
   * and produces no Data.
   */
  data class Data(
          val voucherList: VoucherList
  ) : Operation.Data {
      /**
       * Writing Data back through this marshaller throws UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
     /**
      * The argument map binds Request to the body variable rather than to a literal, mirroring
      * VoucherList(Request: \$body) in the query text.
      */
     val RESPONSE_FIELDS: Array<out ResponseField>? = arrayOf(
             ResponseField.forObject("VoucherList","VoucherList", mapOf("Request" to mapOf("kind" to "Variable","variableName" to "body")),false,emptyList())
      )
    }
  }

  object DataMapper : ResponseFieldMapper<Data> {

    /**
     * Builds Data in one nested pass: readObject on VoucherList, then readList over Vouchers, then
     * readObject for each item, then readFragment for VoucherFragment. Each !! turns a missing
     * required value into a NullPointerException. For example, Total 3 and TotalLeftAmount 12.5
     * give VoucherList(total = 3, totalLeftAmount = 12.5, ...).
     */
    override fun map(reader: ResponseReader): Data {

      val loginResponse = reader.readObject(Data.RESPONSE_FIELDS!![0]) { voucherListReader ->
        VoucherList(
                __typename = voucherListReader.readString(VoucherList.RESPONSE_FIELDS!![0])!!,
                vouchers = voucherListReader.readList(VoucherList.RESPONSE_FIELDS!![1]) { itemReader ->
                  itemReader.readObject { voucherReader ->
                    Voucher(
                            __typename = voucherReader.readString(Voucher.RESPONSE_FIELDS!![0])!!,
                            fragments = Voucher.Fragments(
                                    voucherFragment = voucherReader.readFragment(Voucher.Fragments.RESPONSE_FIELDS!![0]) { fragmentReader ->
                                      VoucherFragment.fromReader(fragmentReader)
                                    }!!
                            )
                    )
                  }
                },
                totalLeftAmount = voucherListReader.readDouble(VoucherList.RESPONSE_FIELDS!![2])!!,
                total = voucherListReader.readInt(VoucherList.RESPONSE_FIELDS!![3])!!
        )
      }?.let {
        // Runs only when VoucherList was present. Otherwise the chain yields null.
        Data(voucherList = it)
      }
      // A null value here means VoucherList was missing or null in the reply, so this throws.
      return loginResponse!!
    }
  }
}
