/*
 * Sends the LoginWithMobilePassword mutation with one MobileLoginRequest variable and reads back
 * an object whose fields come from LoginResponseFragment: __typename, AccessToken and
 * RefreshToken. Outgoing, variables passes the body to BodyWriter and MobileLoginWriter, and
 * OperationRequestBodyComposer adds QUERY_DOCUMENT and OPERATION_NAME. Incoming, parse goes
 * through SimpleOperationResponseParser into responseFieldMapper, which nests Data, then
 * LoginWithMobilePassword, then its Fragments. Those nested classes write equals, hashCode and
 * toString by hand over every field, so two results compare equal whenever their parts do.
 */
package app.graphql

import api.request.MobileLoginRequest
import api.request.MobileLoginWriter
import app.fragments.LoginResponseFragment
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
import okio.ByteString

data class LoginWithMobilePasswordMutation(val body: MobileLoginRequest) : Mutation<LoginWithMobilePasswordMutation.Data, LoginWithMobilePasswordMutation.Data, Operation.Variables>
{ override fun operationId() : String {
  // Kept as a literal, so a change to QUERY_DOCUMENT does not update this identifier by itself.
  return "a855c18d96da47d1fee5d8214a73209c98b4afb5dd257928bd0356a85d79db77"
} 
 override fun queryDocument() : String {
  return LoginWithMobilePasswordMutation.QUERY_DOCUMENT 
} 
 override fun variables() : Operation.Variables {
  return variables 
} 
 override fun wrapData(data : Data?) : Data? {
  return data
}
 override fun name() : OperationName {
  return OPERATION_NAME
}
 /**
  * Hands the caller's flags to the composer unchanged; the shorter overloads below fix them to
  * false and true.
  */
 override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters : ScalarTypeAdapters) : ByteString {
  return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}

 override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithMobilePasswordMutation.Data> =
     com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

 override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithMobilePasswordMutation.Data> =
     parse(okio.Buffer().write(byteString), scalarTypeAdapters)

 override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<LoginWithMobilePasswordMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

 override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<LoginWithMobilePasswordMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

 /**
  * Always sends the whole query text and never asks only for a persisted-query lookup.
  */
 override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
     OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

 override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public companion object {
    // The fragment definition travels in the same document because the selection spreads it; the
    // selection and the fragment both ask for __typename.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation LoginWithMobilePassword(${'$'}body: MobileLoginRequest!) {
      |  LoginWithMobilePassword(Request : ${'$'}body) {
      |    __typename
      |    ...LoginResponseFragment
      |  }
      |}
      |fragment LoginResponseFragment on LoginResponse {
      |  __typename
      |  AccessToken
      |  RefreshToken
      |}
      """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "LoginWithMobilePassword"
      }
    }
  }

 /**
  * Holds the object returned under LoginWithMobilePassword, that is, its __typename plus, in
  * fragments, the same object read as a LoginResponseFragment.
  */
 class LoginWithMobilePassword( val __typename: String,  val fragments: Fragments) {
    companion object {
      /**
       * responseFieldMapper reads only the first entry, as a non-null String.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
    }

    override fun equals( other: Any?): Boolean {
      if (this === other) return true
      if (other !is LoginWithMobilePassword) return false
      return __typename == other.__typename
             && fragments == other.fragments
    }

    override fun hashCode(): Int {
      // Uses the usual 31 multiplier over both fields, which keeps it consistent with equals.
      return __typename.hashCode() * 31 + fragments.hashCode()
    }

    override fun toString(): String {
      return "LoginWithMobilePassword(__typename=$__typename, fragments=$fragments)"
    }

     /**
      * Gathers the fragments spread into the selection, which here is only LoginResponseFragment.
      */
     class Fragments( val loginResponseFragment: LoginResponseFragment) {
      companion object {
        /**
         * A fragment field keyed on __typename with no type conditions; readFragment uses it to
         * read LoginResponseFragment from the same response object.
         */
        val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
      }

      override fun equals( other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return loginResponseFragment == other.loginResponseFragment
      }

      override fun hashCode(): Int {
        return loginResponseFragment.hashCode()
      }

      override fun toString(): String {
        return "Fragments(loginResponseFragment=$loginResponseFragment)"
      }
    }
  }

 /**
  * The response root, which cannot be written back because its marshaller throws
  * UnsupportedOperationException.
  */
 class Data( val loginWithMobilePassword: LoginWithMobilePassword) : Operation.Data {
     override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
         com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * A non-null object under the LoginWithMobilePassword key, with the Request argument bound
       * to the body variable just as QUERY_DOCUMENT passes it.
       */
      val FIELDS = arrayOf(ResponseField.forObject("LoginWithMobilePassword",
            "LoginWithMobilePassword", mapOf("Request" to
              mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
    }

    override fun equals( other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return loginWithMobilePassword == other.loginWithMobilePassword
    }

    override fun hashCode(): Int {
      return loginWithMobilePassword.hashCode()
    }

    override fun toString(): String {
      return "Data(loginWithMobilePassword=$loginWithMobilePassword)"
    }
  }

   class BodyWriter( val mutation: LoginWithMobilePasswordMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The key "body" has to match $body in QUERY_DOCUMENT and valueMap; MobileLoginWriter
      // serializes the request object.
      writer.writeObject("body", MobileLoginWriter(mutation.body))
    }
  }

  /**
   * valueMap returns a new map holding the body object on each call, and marshaller writes it
   * through BodyWriter while the request body is being composed.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["body"] = body
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return BodyWriter(this@LoginWithMobilePasswordMutation)
    }
  }

  /**
   * Reads in three steps: the root object field, then __typename inside it, then the fragment from
   * that same object. Each !! throws a NullPointerException if that part comes back null, so a
   * null LoginWithMobilePassword fails here and never yields a Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper.invoke { responseReader ->
  
          Data(loginWithMobilePassword = responseReader.readObject<LoginWithMobilePassword>(Data.FIELDS[0]) { reader ->
  
             LoginWithMobilePassword(__typename = reader.readString(LoginWithMobilePassword.FIELDS[0])!!, 
    fragments = LoginWithMobilePassword.Fragments(
      loginResponseFragment = reader.readFragment<LoginResponseFragment>(LoginWithMobilePassword.Fragments.FIELDS[0]) { fragmentReader ->
  LoginResponseFragment.fromReader(
    fragmentReader
  )
}!!))
          }!!
          )
      }
  }

}
