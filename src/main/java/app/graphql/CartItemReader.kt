package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CartItemReader : (ResponseReader) -> CartSetZipCodeMutation.CartSetZipCodeField {
    /**
     * FIELDS[0] is the __typename string. Both !! calls throw NullPointerException if a read
     * returns null.
     */
    override operator fun invoke(reader: ResponseReader) = CartSetZipCodeMutation.CartSetZipCodeField(
        reader.readString(CartSetZipCodeMutation.CartSetZipCodeField.FIELDS[0])!!,
        CartSetZipCodeMutation.CartSetZipCodeField.Fragments(
            reader.readFragment(CartSetZipCodeMutation.CartSetZipCodeField.Fragments.FIELDS[0], AttributeValueReader)!!
        )
    )
}
