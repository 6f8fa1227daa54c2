/*
 * Describes the GetAddresses query. Its optional ListRequest argument travels as the "body"
 * variable, and its answer is parsed into Data, then ListAddresses, then a list of Address2 items
 * that each carry an AddressFragment. Whether body is absent, defined as null, or defined with a
 * value decides what valueMap() and the marshaller write, so the three cases build different
 * requests. QUERY_DOCUMENT carries the AddressFragment, CityFragment and DistrictFragment
 * definitions next to the query, because the fragment spreads pull them in. Parsing runs through
 * SimpleOperationResponseParser and GetAddressesResponseMapper, and Data's marshaller refuses to
 * write, so the result is read-only.
 */
package app.graphql

import api.request.ListRequest
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import app.fragments.AddressFragment

/**
 * body defaults to Input.absent(). GetAddressesQuery() with no argument therefore yields variables
 * with no "body" key at all.
 */
class GetAddressesQuery(val body: Input<ListRequest> = Input.absent()) : Query<GetAddressesQuery.Data, GetAddressesQuery.Data, Operation.Variables> {
    // Built once per operation and shared by every variables() call
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val valueMap: MutableMap<String, Any?> = mutableMapOf()
            // An absent body leaves the "body" key out entirely. A defined Input holding null
            // writes an explicit null entry, which is not the same as leaving the key out.
            if (body.defined) {
                 body.let {
                     valueMap["body"] = it.value
                 }
            }
            return valueMap

        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    if (body.defined) {
                         body.let {
                             // value?.marshaller() yields null when the Input is defined but
                             // empty, so the writer receives a null object for "body".
                             writer.writeObject("body", it.value?.marshaller())
                         }
                    }
                }
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return GetAddressesResponseMapper()
    }

    /**
     * This id string is fixed; nothing here recomputes it when QUERY_DOCUMENT changes.
     */
    override fun operationId(): String {
        return "4ad2f941de15f4b14a814847eceedceefc9f1904f77ca64bae25809df35b13d7"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is its own view type, so this is the identity and null passes through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Both flags pass through unchanged. The shorter overloads below fix them at false (no
     * auto-persist) and true (include the document).
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload funnels into this one, which reads through responseFieldMapper() and so
     * through GetAddressesResponseMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can consume them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun toString(): String {
        return "GetAddressesQuery(body=$body)"
    }

    /**
     * Rejects other classes and subclasses by javaClass. Only body then decides equality,
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as GetAddressesQuery

        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    class GetAddressesResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // The !! throws if ListAddresses is missing or null. The nested object itself is read
            // by responseReaderListAddressesMapper.
            val response = Data(listAddresses = responseReader.readObject(Data.RESPONSE_FIELDS[0], responseReaderListAddressesMapper)!!)

            return response

        }
    }

    companion object {
        /**
         * The declared $body type ListRequest has no !, so the variable is nullable. This fits the
         * absent default for body.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""query GetAddresses(${'$'}body: ListRequest) {
  ListAddresses(Request: ${'$'}body) {
    __typename
    Addresses {
      __typename
      ...AddressFragment
    }
  }
}
fragment AddressFragment on Address {
  __typename
  ID
  Title
  Address
  AddressLine2
  Latitude
  Longitude
  PostalCode
  Directions
  BuildingNo
  Floor
  Flat
  PhoneNumber
  PhoneCountryCode
  SecondPhoneNumber
  SecondPhoneCountryCode
  Note
  City {
    __typename
    ...CityFragment
  }
  District {
    __typename
    ...DistrictFragment
  }
}
fragment CityFragment on City {
  __typename
  ID
  Name
  Districts {
    __typename
    ...DistrictFragment
  }
}
fragment DistrictFragment on District {
  __typename
  ID
  Name
}""")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetAddresses"
            }
        }
    }

    /**
     * addresses itself is non-null, but each element may be null, as the List<Address2?> type
     * allows.
     */
    class ListAddresses(val __typename: String, val addresses: List<Address2?>) {
        companion object {
            /**
             * Position matters to readers that index this array. Index 0 is the __typename string
             * and index 1 is the Addresses list; the false flag marks both as non-optional.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forList("Addresses", "Addresses", null, false, listOf())
            )
        }

        override fun toString(): String {
            return "ListAddresses(__typename=$__typename, addresses=$addresses)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ListAddresses

            if (__typename != other.__typename) return false
            if (addresses != other.addresses) return false

            return true
        }

        /**
         * Combines both fields with the usual 31 multiplier, so hash = hash(__typename) * 31 +
         * hash(addresses), consistent with equals.
         */
        override fun hashCode(): Int {
            var hash = __typename.hashCode()
            hash = hash * 31 + addresses.hashCode()
            return hash
        }


    }

    /**
     * Top-level result: the single required ListAddresses object read from the response root.
     */
    class Data(val listAddresses: ListAddresses) : Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The Request argument is bound to the variable named body. When body is absent,
             * valueMap() supplies no such variable.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("ListAddresses", "ListAddresses", mapOf(
                    "Request" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "body")), false, listOf())
            )
        }

        override fun toString(): String {
            return "Data(listAddresses=$listAddresses)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as Data

            if (listAddresses != other.listAddresses) return false

            return true
        }

        override fun hashCode(): Int {
            return listAddresses.hashCode()
        }


    }

    /**
     * One address entry: its __typename plus the AddressFragment fields, grouped under Fragments.
     */
    class Address2(val __typename: String, val fragments: Fragments) {
        override fun toString(): String {
            return "Address(__typename=$__typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as Address2

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            // Same 31-multiplier combination as ListAddresses, here over __typename and fragments.
            var hash = __typename.hashCode()
            hash = hash * 31 + fragments.hashCode()
            return hash
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forString("__typename", "__typename", null, false, listOf())
            )
        }

        /**
         * Holds the parsed AddressFragment; equality and hashing go through it alone.
         */
        class Fragments(val addressFragment: AddressFragment) {
            override fun toString(): String {
                return "Fragments(addressFragment=$addressFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false

                other as Fragments

                if (addressFragment != other.addressFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return addressFragment.hashCode()
            }

            companion object {
                /**
                 * The single fragment entry is keyed on __typename, the field used to match an
                 * object against the fragment's type.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }


        }
    }
}
