/*
 * Maps one category object from a GraphQL response, read through an Apollo ResponseReader, into
 * immutable data classes. Each companion keeps a FIELDS array whose positions match the
 * constructor parameters, and its invoke operator reads those fields in that order, so
 * CategoryFragment(reader) can be called like a constructor. The optional MainParent field goes to
 * MainParent's own invoke with a nested reader. That parent has the same shape minus a further
 * parent, so the tree is at most two levels deep.
 */
package app.fragments

import api.request.ScalarType
import app.graphql.requireBoolean
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class CategoryFragment(
    val __typename: String, //__typename
    val iD: Any, //ID
    val name: String, //Name
    val mainParent: MainParent?, //MainParent
    val description: String, //Description
    val root: Boolean //Root
) {
    companion object {
        /**
         * Keep this order in step with invoke. Index 3 is the only entry marked optional, which
         * matches the nullable mainParent.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forString("Name", "Name", null, false, null),
            ResponseField.forObject("MainParent", "MainParent", null, true, null),
            ResponseField.forString("Description", "Description", null, false, null),
            ResponseField.forBoolean("Root", "Root", null, false, null)
        )

        /**
         * Every required read is forced with !!, so a null in the response throws
         * NullPointerException instead of building a partial object. mainParent stays null when it
         * is absent.
         */
        operator fun invoke(reader: ResponseReader): CategoryFragment {
            return with(FIELDS) {
                CategoryFragment(
                    reader.readString(this[0])!!,
                    reader.readCustomType(this[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(this[2])!!,
                    reader.readObject(this[3]) { reader -> MainParent(reader) },
                    reader.readString(this[4])!!,
                    reader.requireBoolean(this[5])
                )
            }
        }
    }

    data class MainParent(
        val __typename: String, //__typename
        val iD: Any, //ID
        val name: String, //Name
        val description: String, //Description
        val root: Boolean //Root
    ) {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forString("Name", "Name", null, false, null),
                ResponseField.forString("Description", "Description", null, false, null),
                ResponseField.forBoolean("Root", "Root", null, false, null)
            )

            /**
             * Follows the outer invoke but has no parent field, so the indices shift: Description
             * is 3 here and Root is 4.
             */
            operator fun invoke(reader: ResponseReader): MainParent {
                return with(FIELDS) {
                    MainParent(
                        reader.readString(this[0])!!,
                        reader.readCustomType(this[1] as ResponseField.CustomTypeField)!!,
                        reader.readString(this[2])!!,
                        reader.readString(this[3])!!,
                        reader.requireBoolean(this[4])
                    )
                }
            }
        }
    }
}
