/*
 * Builds a CreateCardMutation CardResult by reading the __typename string, then the card fragment
 * through a new CardFragmentReader. Both values are non-null asserted, so a missing one throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CardResultMapper : (ResponseReader) -> CreateCardMutation.CardResult {
    override fun invoke(reader: ResponseReader): CreateCardMutation.CardResult {
        val typename = reader.readString(CreateCardMutation.CardResult.RESPONSE_FIELDS[0])!!
        val cardFragment = reader.readFragment(
            CreateCardMutation.CardResult.Fragments.RESPONSE_FIELDS[0],
            CardFragmentReader()
        )!!
        val fragments = CreateCardMutation.CardResult.Fragments(cardFragment)
        return CreateCardMutation.CardResult(typename, fragments)
    }
}
