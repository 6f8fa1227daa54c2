/*
 * Models a voucher parsed from a GraphQL response: fromReader reads each entry of fieldDefs by
 * position, turning required fields into non-null values and passing optional ones through as
 * nullable. The nested User object is read by the private VoucherUserReader, which pairs the
 * user's __typename with a UserFragment inside User.Fragments. IDs and the expiry time arrive as
 * custom scalar values typed Any. The fieldDefs entries, fromReader's indices and the
 * constructor's parameter order must stay aligned.
 */
package app.fragments

import app.graphql.requireBoolean
import app.graphql.requireDouble
import api.request.ScalarType
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * status and isExpired are taken as delivered; nothing here derives them from expireAt or from the
 * three amounts.
 */
data class VoucherFragment(
    val __typename: String,
    val iD: Any,
    val userID: Any?,
    val user: User?,
    val name: String?,
    val description: String?,
    val code: String,
    val totalAmount: Double,
    val usedAmount: Double,
    val leftAmount: Double,
    val expireAt: Any?,
    val status: String,
    val isExpired: Boolean
) {
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the UserFragment read through Fragments.fieldDefs[0].
         */
        data class Fragments(
            val userFragment: UserFragment
        ) {
            companion object {
                val fieldDefs: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }

        }

        companion object {
            val fieldDefs: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

    }

    companion object {
        /**
         * Entries 1, 2 and 10 are built with forCustomType, and fromReader depends on that when it
         * casts them to CustomTypeField; building them any other way would make those casts throw.
         * The fourth argument is the optional flag, true for UserID, User, Name, Description and
         * ExpireAt, which are the nullable properties.
         */
        val fieldDefs: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename", "__typename", null, false, null
            ),
            ResponseField.forCustomType(
                "ID", "ID", null, false, ScalarType.UINT64, null
            ),
            ResponseField.forCustomType(
                "UserID", "UserID", null, true, ScalarType.UINT64, null
            ),
            ResponseField.forObject(
                "User", "User", null, true, null
            ),
            ResponseField.forString(
                "Name", "Name", null, true, null
            ),
            ResponseField.forString(
                "Description", "Description", null, true, null
            ),
            ResponseField.forString(
                "Code", "Code", null, false, null
            ),
            ResponseField.forDouble(
                "TotalAmount", "TotalAmount", null, false, null
            ),
            ResponseField.forDouble(
                "UsedAmount", "UsedAmount", null, false, null
            ),
            ResponseField.forDouble(
                "LeftAmount", "LeftAmount", null, false, null
            ),
            ResponseField.forCustomType(
                "ExpireAt", "ExpireAt", null, true, ScalarType.TIME, null
            ),
            ResponseField.forString(
                "Status", "Status", null, false, null
            ),
            ResponseField.forBoolean(
                "IsExpired", "IsExpired", null, false, null
            )
        )

        // Builds a voucher from the fields of a response, in the order of fieldDefs
        fun fromReader(reader: ResponseReader): VoucherFragment {
            val fields = fieldDefs
            // __typename, ID, Code and Status are asserted with !!, so a missing value throws.
            // requireDouble and requireBoolean must return non-null values to fit the Double and
            // Boolean parameters. UserID, Name, Description and ExpireAt stay null when absent.
            return VoucherFragment(
                reader.readString(fields[0])!!, reader.readCustomType(fields[1] as ResponseField.CustomTypeField)!!,
                reader.readCustomType(fields[2] as ResponseField.CustomTypeField),
                reader.readObject(fields[3], VoucherUserReader),
                reader.readString(fields[4]), reader.readString(fields[5]),
                reader.readString(fields[6])!!,
                reader.requireDouble(fields[7]),
                reader.requireDouble(fields[8]),
                reader.requireDouble(fields[9]),
                reader.readCustomType(fields[10] as ResponseField.CustomTypeField),
                reader.readString(fields[11])!!,
                reader.requireBoolean(fields[12])
            )
        }

        /**
         * Passed to readObject for the User field; once the object is present, both its typename
         * and its fragment are required.
         */
        private object VoucherUserReader : Lambda<User>(1), Function1<ResponseReader, User> {
            override fun invoke(reader: ResponseReader): User {
                val __typename = reader.readString(User.fieldDefs[0])!!
                val userFragment = reader.readFragment(User.Fragments.fieldDefs[0]) { UserFragment(it) }!!

                return User(
                    __typename,
                    User.Fragments(userFragment)
                )
            }

        }
    }
}
