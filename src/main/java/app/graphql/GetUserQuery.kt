/*
 * Defines the variable-free GetUser query: it supplies the minified query document, the name and a
 * fixed operation id for request composition, and turns the response into Data holding one User.
 * Every parse overload funnels into parse(source, adapters), which hands the response to
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which reads the top-level
 * User object, then its __typename and the user fragment through ObjectFragmentReader. Request
 * composition goes through OperationRequestBodyComposer, and Data, User and Fragments are value
 * holders with field-wise equals and hashCode.
 */
package app.graphql

import app.fragments.UserFragment
import okio.ByteString
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class GetUserQuery : Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {

    /**
     * The query document declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Reads Data.RESPONSE_FIELDS[0] as the User object, then User.RESPONSE_FIELDS[0] as
        // __typename, then the fragment. Each !! turns a null into a NullPointerException, so a
        // response without User fails rather than yielding partial data.
        return ResponseFieldMapper { responseReader ->
            Data(responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader ->
                User(reader.readString(User.RESPONSE_FIELDS[0])!!,
                    User.Fragments(reader.readFragment(User.Fragments.RESPONSE_FIELDS[0], ObjectFragmentReader)!!))
            }!!)
        }
    }

    /**
     * Returns the parsed data unchanged, since the raw and wrapped data types are the same Data
     * class.
     */
    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * All other parse overloads end here, and the parser drives responseFieldMapper over the
     * response body.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUserQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can parse them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetUserQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetUserQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetUserQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to no automatic persisted queries and includes the full query document in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return "6279a78b199d80fd0a627238013f30b7cc0e646a33762a8f3eacf7b2f109a817"
    }

    class Data(
        val user: User
    ) : Operation.Data {
        /**
         * The marshaller's body throws UnsupportedOperationException, so this Data can be read
         * from a response but not serialized back out.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun toString(): String {
            return "Data(user=$user)"
        }

        /**
         * Hashes only user, matching equals, which also compares only user.
         */
        override fun hashCode(): Int {
            return user.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (user != other.user) return false

            return true
        }

        companion object {
            /**
             * A single non-null object field named User with no arguments; index 0 is the entry
             * that responseFieldMapper reads.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("User", "User",
                    emptyMap(), false, emptyList()
                )
            )
        }
    }

    class User(
        val __typename: String,
        val fragments: Fragments
    ) {

        override fun toString(): String {
            return "User(__typename=$__typename, fragments=$fragments)"
        }

        override fun hashCode(): Int {
            // Combines the two field hashes with multiplier 31; for example, a typename hash of 3
            // and a fragments hash of 5 give 31*3+5 = 98.
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        companion object {
            /**
             * responseFieldMapper reads only index 0, to get __typename.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                )
            )
        }

        /**
         * Holds the UserFragment read from the response's fragment spread.
         */
        class Fragments(
            val userFragment: UserFragment
        ) {
            override fun toString(): String {
                return "Fragments(userFragment=$userFragment)"
            }

            override fun hashCode(): Int {
                return userFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (userFragment != other.userFragment) return false

                return true
            }

            companion object {
                /**
                 * responseFieldMapper passes this entry to readFragment together with
                 * ObjectFragmentReader.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion object initializes. It selects User's __typename plus
         * the UserFragment spread, and carries every nested fragment definition it references;
         * composeRequestBody sends this text when the document is included.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUser {\n  User {\n    __typename\n    ...UserFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  ID\n  FID\n  Name\n  MobileCountryCode\n  Mobile\n  IsMobileVerified\n  SecondMobileCountryCode\n  SecondMobile\n  Email\n  IsEmailVerified\n  Avatar {\n    __typename\n    ...FileFragment\n  }\n  Profile {\n    __typename\n    ...ProfileFragment\n  }\n  CreatedAt\n  ResellerInformation {\n    __typename\n    ...ResellerInformationFragment\n  }\n  IsUserOnboardingCompleted\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  ID\n  UserID\n  UserFID\n  Gender\n  DateOfBirth\n  Weight {\n    __typename\n    ...WeightFragment\n  }\n  Height {\n    __typename\n    ...HeightFragment\n  }\n  Lifestyle\n  FoodIntolerance\n  FoodIntoleranceManual\n  FavoriteMeat\n  MeatFrequency\n  Activity\n  WeightGoal {\n    __typename\n    ...WeightFragment\n  }\n  Bmr\n  CreatedAt\n  UpdatedAt\n}\nfragment WeightFragment on Weight {\n  __typename\n  Value\n  Unit\n}\nfragment HeightFragment on Height {\n  __typename\n  Value\n  Unit\n}\nfragment ResellerInformationFragment on ResellerInformation {\n  __typename\n  ResellerWalletMobile\n  ResellerWalletMobileCountryCode\n  IsResellerWalletMobileVerified\n  UnearnedBalance\n  ProfitBalance\n  ResellerStoreName\n}")

        /**
         * Returned by name(), and matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "GetUser"
            }
        }
    }
}
