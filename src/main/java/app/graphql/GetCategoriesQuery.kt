/*
 * Describes the GetCategories GraphQL operation for the Apollo runtime. It holds the
 * CategoryListRequest body, exposes it as the single variable "body", and supplies the query text,
 * the operation name and a fixed id. OperationRequestBodyComposer builds request bodies from these
 * pieces. Responses go through SimpleOperationResponseParser, which uses DataFieldMapper to build
 * the nested QueryData, CategoryList and Category classes. Each nested class keeps a
 * RESPONSE_FIELDS array whose index order the mapper relies on, and every class compares by the
 * values of its fields.
 */
package app.graphql

import api.request.CategoryListRequest
import api.request.CategoryListWriter
import app.fragments.CategoriesWithSubFragment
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

/**
 * body is the only state, and it feeds the variables, equals, hashCode and toString.
 */
class GetCategoriesQuery(val body: CategoryListRequest) :
    Query<GetCategoriesQuery.QueryData, GetCategoriesQuery.QueryData, Operation.Variables> {
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the same constant for every instance, whatever body holds.
     */
    override fun operationId(): String {
        return "98f26c858f3e99b9f078acfc1e63b49ad21b2d9816f65448da03da5f379aa839"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * A fresh DataFieldMapper is returned on each call; it keeps no state, so sharing one would
     * behave the same.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<QueryData> {
        return DataFieldMapper()
    }

    /**
     * Data and wrapped data are both QueryData, so there is nothing to convert.
     */
    override fun wrapData(data: QueryData?): QueryData? {
        return data
    }

    /**
     * Transient keeps this field out of Java serialization. The anonymous object reads body each
     * time it is used, so it reflects this instance's request.
     */
    @Transient
    val variables: Operation.Variables =
        object : Operation.Variables() {
            // The key "body" must match the $body variable declared in QUERY_DOCUMENT.
            override fun valueMap(): Map<String, Any?> {
                val linkedHashMap = LinkedHashMap<String, Any?>()
                linkedHashMap.put("body", body)
                return linkedHashMap
            }

            // Writes body as an input object under the same "body" name and delegates the object's
            // fields to CategoryListWriter.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller { inputFieldWriter ->
                    inputFieldWriter.writeObject(
                        "body",
                        CategoryListWriter(body)
                    )
                }
            }
        }

    /**
     * Passes the caller's autoPersist and includeIds flags straight through; the overloads without
     * flags fix them to false and true.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        includeIds: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, includeIds, scalarTypeAdapters)
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetCategoriesQuery.QueryData> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * This overload copies the bytes into an okio Buffer and reuses the stream overload. The
     * overloads without adapters use ScalarTypeAdapters.DEFAULT, so all four end in
     * SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetCategoriesQuery.QueryData> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetCategoriesQuery.QueryData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetCategoriesQuery.QueryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Two queries are equal when their bodies are equal, which agrees with hashCode using body
     * alone; the is test smart-casts obj for the field access.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        } else if (obj !is GetCategoriesQuery) {
            return false
        } else {
            val graphqlQueryTyped = obj
            if (body != graphqlQueryTyped.body) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun toString(): String {
        return StringBuilder("GetCategoriesQuery(body=").append(body).append(')')
            .toString()
    }

    /**
     * One entry of the categories list: its __typename plus the fields read through
     * CategoriesWithSubFragment.
     */
    class Category(val typename: String, val fragments: Fragments) {
        override fun toString(): String {
            return StringBuilder("Category(__typename=").append(typename).append(
                ", fragments="
            ).append(fragments).append(')').toString()
        }

        /**
         * Example: if typename hashes to 2 and fragments hashes to 5, the result is 5 + 2 * 31 =
         * 67.
         */
        override fun hashCode(): Int {
            return fragments.hashCode() + typename.hashCode() * 31
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            } else if (obj !is Category) {
                return false
            } else if (typename != obj.typename) {
                return false
            } else if (fragments != obj.fragments) {
                return false
            } else {
                return true
            }
        }

        /**
         * Wraps the fragment object that DataFieldMapper builds with readFragment; equality and
         * hash defer to it.
         */
        class Fragments(val categoriesWithSubFragment: CategoriesWithSubFragment) {
            override fun toString(): String {
                return StringBuilder("Fragments(categoriesWithSubFragment=").append(
                    categoriesWithSubFragment
                ).append(')').toString()
            }

            override fun hashCode(): Int {
                return categoriesWithSubFragment.hashCode()
            }

            override fun equals(obj: Any?): Boolean {
                if (this === obj) {
                    return true
                } else if (obj !is Fragments) {
                    return false
                } else if (categoriesWithSubFragment != obj.categoriesWithSubFragment) {
                    return false
                } else {
                    return true
                }
            }

            /**
             * DataFieldMapper passes index 0 of this array to readFragment.
             */
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField>

                init {
                    RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )
                }
            }
        }

        /**
         * DataFieldMapper reads only index 0 of this array, as the item's __typename.
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString(
                        "__typename", "__typename", null, false, null
                    ),
                    ResponseField.forString(
                        "__typename", "__typename", null, false, null
                    )
                )
            }
        }
    }

    /**
     * The typename and total are required, while the list and each item in it may be null,
     * matching the optional flag on the Categories field.
     */
    class CategoryList(
        val typename: String,
        val categories: List<Category?>?,
        val total: Int
    ) {
        override fun toString(): String {
            return StringBuilder("Categories(__typename=")
                .append(typename).append(", categories=").append(categories)
                .append(", total=").append(total).append(')').toString()
        }

        /**
         * Null categories add 0. Example: typename hash 1, categories null and total 4 give (31 +
         * 0) * 31 + 4 = 965.
         */
        override fun hashCode(): Int {
            val hashCode = typename.hashCode() * 31
            var hashCode2 = 0
            if (categories != null) {
                hashCode2 = categories.hashCode()
            }
            return (hashCode + hashCode2) * 31 + total
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            } else if (obj !is CategoryList) {
                return false
            } else if (typename != obj.typename) {
                return false
            } else if (categories != obj.categories) {
                return false
            } else if (total != obj.total) {
                return false
            } else {
                return true
            }
        }

        /**
         * DataFieldMapper reads these by position as 0 __typename, 1 Categories and 2 Total, so
         * reordering them breaks parsing; only the list is declared optional.
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null, false, null
                ),
                ResponseField.forList(
                    "Categories", "Categories", null, true, null
                ),
                ResponseField.forInt(
                    "Total", "Total", null, false, null
                )
            )
        }
    }

    /**
     * Root result holding the required Categories object. Its marshaller throws
     * UnsupportedOperationException when invoked, so this data is only read and never written
     * back.
     */
    class QueryData(val categories: CategoryList) : Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun toString(): String {
            return StringBuilder("Data(categories=").append(categories).append(')')
                .toString()
        }

        override fun hashCode(): Int {
            return categories.hashCode()
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            } else if (obj !is QueryData) {
                return false
            } else if (categories != obj.categories) {
                return false
            } else {
                return true
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // The "Request" argument is bound to the query's "body" variable
                val map1 = mapOf("kind" to "Variable", "variableName" to "body")
                // The outer key is the GraphQL argument name; the inner map uses the
                // kind/variableName form to mark a variable reference instead of a literal value.
                val map = mapOf("Request" to map1)
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(
                        "Categories", "Categories", map, false, null
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCategories"
            }
        }
        /**
         * Minified once when the companion initializes. The field names here (Categories, Total,
         * __typename) must match the response names in the RESPONSE_FIELDS arrays. Both fragments
         * must be included because the query spreads CategoriesWithSubFragment, which in turn
         * spreads CategoryFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCategories(\$body: CategoryListRequest!) {\n"
                    + "  Categories(Request : \$body) {\n"
                    + "    __typename\n"
                    + "    Categories {\n"
                    + "      __typename\n"
                    + "      ...CategoriesWithSubFragment\n"
                    + "    }\n"
                    + "    Total\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment CategoriesWithSubFragment on Category {\n"
                    + "  __typename\n"
                    + "  ID\n"
                    + "  Name\n"
                    + "  Description\n"
                    + "  Root\n"
                    + "  Childes {\n"
                    + "    __typename\n"
                    + "    ...CategoryFragment\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment CategoryFragment on Category {\n"
                    + "  __typename\n"
                    + "  ID\n"
                    + "  Name\n"
                    + "  MainParent {\n"
                    + "    __typename\n"
                    + "    ID\n"
                    + "    Name\n"
                    + "    Description\n"
                    + "    Root\n"
                    + "  }\n"
                    + "  Description\n"
                    + "  Root\n"
                    + "}"
        )
    }
}
