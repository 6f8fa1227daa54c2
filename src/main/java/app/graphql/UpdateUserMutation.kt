/*
 * Describes the UpdateUser GraphQL mutation to the Apollo client: it sends a required request body
 * and reads back the user through UserFragment. Building a request reads the query text, the
 * operation id, the name and variables(), whose marshaller hands the body to
 * UpdateUserVariablesWriter. Replies go through the parse overloads into
 * SimpleOperationResponseParser, which builds Data with UpdateUserMapper from Data.FIELDS.
 */
package app.graphql

import api.request.UpdateUserRequest
import app.fragments.UserFragment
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
 * body is a non-null value rather than an Input, so it is always sent, which matches $body:
 * UpdateUserRequest! in QUERY_DOCUMENT.
 */
data class UpdateUserMutation(val body: UpdateUserRequest) :
    Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, Operation.Variables> {
    // Built once per mutation and not serialized with it
    @Transient
    private val variables: Operation.Variables = Variables()

    override fun operationId(): String =
        "b3811d6a482339af30ae4e2339380a333399f94afbacfaae0e86da19ac9886c2"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns its argument unchanged, because Data is used as both the raw and the wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Passes both flags to the composer unchanged and in declared order.
     */
    override fun composeRequestBody(
        cacheEnabled: Boolean,
        networkEnabled: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, cacheEnabled, networkEnabled, scalarTypeAdapters)

    /**
     * All parse overloads end here. ByteString input is first copied into an okio Buffer, and the
     * forms without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpdateUserMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpdateUserMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<UpdateUserMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<UpdateUserMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes with the fixed flags false and true; the no-argument overload below adds
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Returns a new mapper with no fields on each call; it reads Data.FIELDS[0] with
     * UpdateUserReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdateUserMapper()
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Declared inner so that valueMap() reads the enclosing mutation's body and marshaller() can
     * pass the mutation to the writer.
     */
    inner class Variables : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            // The map always has exactly one entry, because body is non-null and required; there
            // is no absent case as in CartSetZipCodeMutation.
            map["body"] = body
            return map
        }

        override fun marshaller(): InputFieldMarshaller = UpdateUserVariablesWriter(this@UpdateUserMutation)
    }

    /**
     * Top-level reply holding the non-null UpdateUser result. Marshalling it throws
     * UnsupportedOperationException, so it cannot be written back.
     */
    data class Data(val updateUser: UpdateUser) : Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * One non-optional field named UpdateUser, with argument Request bound to the variable
             * body. The mapper reads it at index 0, so this order must stay in step with the
             * mapper.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject("UpdateUser",
                        "UpdateUser",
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

    /**
     * Result object holding its type name plus the UserFragment data, which is wrapped in
     * Fragments.
     */
    data class UpdateUser(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries are the same non-optional __typename string field, with no arguments or
             * conditions.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    ),
                    ResponseField.forString("__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
        }

        /**
         * Groups the spread ...UserFragment; its one FIELDS entry is a fragment field under
         * __typename without conditions.
         */
        data class Fragments(
            val userFragment: UserFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment("__typename",
                            "__typename",
                            listOf()
                        )
                    )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialized. It includes UserFragment and every
         * fragment that UserFragment reaches, such as the file, profile, weight, height and
         * reseller fragments, so each spread has a definition.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "mutation UpdateUser(\$body: UpdateUserRequest!) {\n  UpdateUser(Request : \$body) {\n    __typename\n    ...UserFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  ID\n  FID\n  Name\n  MobileCountryCode\n  Mobile\n  IsMobileVerified\n  SecondMobileCountryCode\n  SecondMobile\n  Email\n  IsEmailVerified\n  Avatar {\n    __typename\n    ...FileFragment\n  }\n  Profile {\n    __typename\n    ...ProfileFragment\n  }\n  CreatedAt\n  ResellerInformation {\n    __typename\n    ...ResellerInformationFragment\n  }\n  IsUserOnboardingCompleted\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  ID\n  UserID\n  UserFID\n  Gender\n  DateOfBirth\n  Weight {\n    __typename\n    ...WeightFragment\n  }\n  Height {\n    __typename\n    ...HeightFragment\n  }\n  Lifestyle\n  FoodIntolerance\n  FoodIntoleranceManual\n  FavoriteMeat\n  MeatFrequency\n  Activity\n  WeightGoal {\n    __typename\n    ...WeightFragment\n  }\n  Bmr\n  CreatedAt\n  UpdatedAt\n}\nfragment WeightFragment on Weight {\n  __typename\n  Value\n  Unit\n}\nfragment HeightFragment on Height {\n  __typename\n  Value\n  Unit\n}\nfragment ResellerInformationFragment on ResellerInformation {\n  __typename\n  ResellerWalletMobile\n  ResellerWalletMobileCountryCode\n  IsResellerWalletMobileVerified\n  UnearnedBalance\n  ProfitBalance\n  ResellerStoreName\n}"
            )

        /**
         * Shared OperationName whose name() returns UpdateUser, matching the mutation's name in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UpdateUser"
            }
        }
    }
}
