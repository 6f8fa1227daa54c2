/*
 * Converts FID values to and from GraphQL custom scalars: encoding sends the FID's id as a string,
 * and decoding builds an FID from the scalar's string form and rethrows a ParseException as an
 * unchecked RuntimeException.
 */
package app.graphql

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import me.jallavo.bases.FID
import java.text.ParseException

class FidTypeAdapter : CustomTypeAdapter<FID> {
    override fun encode(value: FID): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value.id)
    }

    override fun decode(customType: CustomTypeValue<*>): FID {
        try {
            return FID(customType.value.toString())
        } catch (ex: ParseException) {
            throw RuntimeException(ex)
        }
    }
}
