/*
 * Defines the GraphQL query that fetches the address list for one phone number and turns the
 * response into typed Kotlin objects. The constructor's phone reaches the Apollo runtime through
 * the variables object, which fills the $phone slot of QUERY_DOCUMENT and also serves as the value
 * map. On the way back, the parser reads with responseFieldMapper into Data.invoke, which reads
 * the list field described by Data.FIELDS and hands each element to ResultReader5. The parse and
 * composeRequestBody overloads all end in SimpleOperationResponseParser.parse or
 * OperationRequestBodyComposer.compose, with the short forms supplying default scalar adapters and
 * flags.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetAddressesByPhoneQuery(
    val phone: String
) : Query<GetAddressesByPhoneQuery.Data, GetAddressesByPhoneQuery.Data, Operation.Variables> {

    companion object {
        /**
         * The document carries AddressFragment plus the CityFragment and DistrictFragment it
         * spreads; the minified text is computed once, when the companion object is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetAddressesByPhone(\$phone:String!) {\n  AddressListByPhoneNumber(PhoneNumber: \$phone) {\n    __typename\n    ...AddressFragment\n  }\n}\nfragment AddressFragment on Address {\n  __typename\n  ID\n  Title\n  Address\n  AddressLine2\n  Latitude\n  Longitude\n  PostalCode\n  Directions\n  BuildingNo\n  Floor\n  Flat\n  PhoneNumber\n  PhoneCountryCode\n  SecondPhoneNumber\n  SecondPhoneCountryCode\n  Note\n  City {\n    __typename\n    ...CityFragment\n  }\n  District {\n    __typename\n    ...DistrictFragment\n  }\n}\nfragment CityFragment on City {\n  __typename\n  ID\n  Name\n  Districts {\n    __typename\n    ...DistrictFragment\n  }\n}\nfragment DistrictFragment on District {\n  __typename\n  ID\n  Name\n}"
        )
        val OPERATION_NAME = object : OperationName { override fun name() = "GetAddressesByPhone" }
    }

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // A new mutable map is built on every call, so a caller that edits it does not affect
        // later calls.
        override fun valueMap() = mutableMapOf<String, Any?>().apply { this["phone"] = phone }
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("phone", phone)
        }
    }

    override fun name() = OPERATION_NAME
    override fun queryDocument() = QUERY_DOCUMENT
    override fun variables() = variables
    /**
     * Constant identifier handed to the Apollo runtime for this operation; it does not depend on
     * phone.
     */
    override fun operationId() = "09805ebdb7e7ee43e874d4e2c559e017b99eca1a9bd99ff1f282e0bf47309109"
    /**
     * Returns the data unchanged, because Data is both the raw and the wrapped result type in the
     * Query signature.
     */
    override fun wrapData(data: Data?) = data
    /**
     * Each call returns a new mapper that passes the reader straight to Data.invoke.
     */
    override fun responseFieldMapper() = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAddressesByPhoneQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
     * parses with the given adapters.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAddressesByPhoneQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetAddressesByPhoneQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetAddressesByPhoneQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the full document is
     * always part of the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    /**
     * Equality and hash depend only on phone, so two instances built for the same number compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is GetAddressesByPhoneQuery && phone == other.phone)
    }
    override fun hashCode() = phone.hashCode()
    override fun toString() = "GetAddressesByPhoneQuery(phone=$phone)"

    data class Data(
        val addressListByPhoneNumber: List<AddressListItem>?
    ) : Operation.Data {
        /**
         * marshaller() itself returns normally; the returned marshaller throws
         * UnsupportedOperationException as soon as it is used.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {
            /**
             * Binds the PhoneNumber argument to the $phone variable and marks the list optional,
             * so a null list from the server is accepted.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forList("AddressListByPhoneNumber", "AddressListByPhoneNumber",
                    mapOf("PhoneNumber" to mapOf("kind" to "Variable", "variableName" to "phone"))
                , true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // A null list stays null; any null element makes the `!!` throw, so [a, null]
                // fails rather than giving a one-item list.
                val addressListByPhoneNumber = reader.readList<AddressListItem>(FIELDS[0], ResultReader5)?.map { it!! }
                return Data(addressListByPhoneNumber = addressListByPhoneNumber)
            }
        }

        override fun toString() = "Data(addressListByPhoneNumber=$addressListByPhoneNumber)"
        override fun equals(other: Any?): Boolean {
            return this === other || (other is Data && addressListByPhoneNumber == other.addressListByPhoneNumber)
        }
        /**
         * A null list hashes to 0, matching the null case that equals treats as equal.
         */
        override fun hashCode() = addressListByPhoneNumber?.hashCode() ?: 0
    }

    data class AddressListItem(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun equals(other: Any?) = this === other || (other is AddressListItem && __typename == other.__typename && fragments == other.fragments)
        /**
         * Combines the hashes as 31 × typename hash + fragments hash, over the same two fields
         * that equals compares.
         */
        override fun hashCode() = __typename.hashCode() * 31 + fragments.hashCode()
        override fun toString() = "AddressListByPhoneNumber(__typename=$__typename, fragments=$fragments)"

        data class Fragments(
            val addressFragment: AddressFragment
        ) {
            companion object {
                /**
                 * The only fragment slot is AddressFragment, so a single forFragment descriptor is
                 * declared.
                 */
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }

            override fun equals(other: Any?) = this === other || (other is Fragments && addressFragment == other.addressFragment)
            override fun hashCode() = addressFragment.hashCode()
            override fun toString() = "Fragments(addressFragment=$addressFragment)"
        }
    }
}
