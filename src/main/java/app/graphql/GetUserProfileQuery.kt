/*
 * Defines a GraphQL query with no arguments that requests the GetUserProfile field and maps the
 * reply into nested data classes. The query text spreads UserProfileFragment, whose selection is
 * written out after the operation in the same string. The parsed UserProfile keeps that fragment
 * data inside its Fragments holder. Building the request and parsing both go through Apollo's
 * composer and response parser, which call back into operationId, queryDocument, variables and
 * responseFieldMapper. The mapper reads the root object through ItemMapper.
 */
package app.graphql

import api.request.ScalarType
import app.fragments.UserProfileFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * A plain class with no properties, so every instance produces the same request.
 */
class GetUserProfileQuery : Query<GetUserProfileQuery.Data, GetUserProfileQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    // The query declares no variables, so the shared empty set is returned and the body carries no
    // variable values.
    return Operation.EMPTY_VARIABLES
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return GetUserProfileResponseMapper()
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * As in the other queries, the Kotlin property is tied to the capitalised GetUserProfile
   * response name only through RESPONSE_FIELDS[0].
   */
  data class Data(val getUserProfile : GetUserProfileQuery.GetUserProfile) : Operation.Data {
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("GetUserProfile", "GetUserProfile", null, false, null)
      )
    }
  }

  /**
   * Only __typename is required, while the other three are nullable to match their optional
   * response fields.
   */
  data class GetUserProfile(val __typename : String,
      val userProfile : GetUserProfileQuery.UserProfile?, val caloriesEarnToday : Any?,
      val voucherAmount : Double?) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("UserProfile", "UserProfile", null, true, null),
          ResponseField.forCustomType("CaloriesEarnToday", "CaloriesEarnToday", null, true,
              ScalarType.UINT64, null),
          ResponseField.forDouble("VoucherAmount", "VoucherAmount", null, true, null)
      )
    }
  }

  data class UserProfile(val __typename : String,
      val fragments : GetUserProfileQuery.UserProfile.Fragments) {


    /**
     * Holds the parsed UserProfileFragment apart from the UserProfile fields it is read from the
     * same JSON object with.
     */
    data class Fragments(val userProfileFragment : UserProfileFragment) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(),
              false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(),
              false, listOf())
      )
    }
  }

  class GetUserProfileResponseMapper: ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
      // Reads the root object through ItemMapper and throws NullPointerException if the result is
      // null.
      return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], ItemMapper)!!)
    }
  }

  companion object {
    val OPERATION_ID: String =
        "8bfc8db738ce3963bf3984268f6b96ea11a6698ef6dd43c369c0da9f888b456f"

    /**
     * The fragment definition sits in the same document as the operation because a GraphQL
     * document must define every fragment it spreads. Minification runs once when the companion
     * object loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
      query GetUserProfile {
        GetUserProfile {
          __typename
          UserProfile {
            __typename
            ...UserProfileFragment
          }
          CaloriesEarnToday
          VoucherAmount
        }
      }
      fragment UserProfileFragment on UserProfile {
        __typename
        ID
        Gender
        WeightGoal {
          __typename
          Unit
          Value
        }
        BirthDate
      }""".trimIndent())

    /**
     * Supplies the name returned by name(), which matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetUserProfile"
      }
    }
  }
}
