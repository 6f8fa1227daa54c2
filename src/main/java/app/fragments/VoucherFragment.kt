package app.fragments

import app.graphql.requireBoolean
import app.graphql.requireDouble
import api.request.ScalarType
import kotlin.jvm.internal.Lambda
import p2.ResponseField
import r2.ResponseReader

/**
 * leftAmount is taken from the response as is; it is never computed from totalAmount and
 * usedAmount here.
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
        data class Fragments(
            val userFragment: UserFragment
        ) {
            companion object {
                val fieldDefs: Array<ResponseField> = arrayOf(
                    ResponseField(
                        ResponseField.Type.FRAGMENT,
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    )
                )
            }

        }

        companion object {
            val fieldDefs: Array<ResponseField> = arrayOf(
                ResponseField(
                    ResponseField.Type.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField(
                    ResponseField.Type.STRING,
                    "__typename",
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
         * fromReader reads these by position, from 0 (__typename) to 12 (IsExpired). Inserting or
         * moving an entry shifts every later index there.
         */
        val fieldDefs: Array<ResponseField> = arrayOf(
            ResponseField.h(
                "__typename", "__typename", null, false, null
            ),
            ResponseField.b(
                "ID", "ID", null, false, ScalarType.UINT64, null
            ),
            ResponseField.b(
                "UserID", "UserID", null, true, ScalarType.UINT64, null
            ),
            ResponseField.g(
                "User", "User", null, true, null
            ),
            ResponseField.h(
                "Name", "Name", null, true, null
            ),
            ResponseField.h(
                "Description", "Description", null, true, null
            ),
            ResponseField.h(
                "Code", "Code", null, false, null
            ),
            ResponseField.c(
                "TotalAmount", "TotalAmount", null, false, null
            ),
            ResponseField.c(
                "UsedAmount", "UsedAmount", null, false, null
            ),
            ResponseField.c(
                "LeftAmount", "LeftAmount", null, false, null
            ),
            ResponseField.b(
                "ExpireAt", "ExpireAt", null, true, ScalarType.TIME, null
            ),
            ResponseField.h(
                "Status", "Status", null, false, null
            ),
            ResponseField.a(
                "IsExpired", "IsExpired", null, false, null
            )
        )

        // Builds a voucher from the fields of a response, in the order of fieldDefs
        fun fromReader(reader: ResponseReader): VoucherFragment {
            // Fields 1, 2 and 10 are the entries built with a ScalarType. The casts below throw
            // ClassCastException if those positions hold a different kind of field.
            val fields = fieldDefs
            // Nullable properties (userID, user, name, description, expireAt) take the read result
            // unchanged. With !!, a missing __typename, iD, code or status throws
            // NullPointerException.
            return VoucherFragment(
                reader.c(fields[0])!!, reader.i(fields[1] as ResponseField.CustomTypeField)!!,
                reader.i(fields[2] as ResponseField.CustomTypeField),
                reader.e(fields[3], VoucherUserReader),
                reader.c(fields[4]), reader.c(fields[5]),
                reader.c(fields[6])!!,
                requireDouble(reader, fields[7]),
                requireDouble(reader, fields[8]),
                requireDouble(reader, fields[9]),
                reader.i(fields[10] as ResponseField.CustomTypeField),
                reader.c(fields[11])!!,
                requireBoolean(reader, fields[12])
            )
        }

        /**
         * This is private, so only fromReader builds User values this way, from a __typename and a
         * UserFragment read with StatusMapper.
         */
        private object VoucherUserReader : Lambda<User>(1), Function1<ResponseReader, User> {
            override fun invoke(reader: ResponseReader): User {
                val __typename = reader.c(User.fieldDefs[0])!!
                // The !! on both reads makes a present User without its fragment throw, rather
                // than yield a partial User.
                val userFragment = reader.g(User.Fragments.fieldDefs[0], StatusMapper)!!

                return User(
                    __typename,
                    User.Fragments(userFragment)
                )
            }

        }
    }
}
