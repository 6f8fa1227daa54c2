package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductMapper2 : (ResponseReader) -> CreateCardMutation.CreateCard {
    override fun invoke(reader: ResponseReader): CreateCardMutation.CreateCard {
        // The typename and CardFragment are both required; a null from either read throws through
        // !!.
        val typename = reader.readString(CreateCardMutation.CreateCard.RESPONSE_FIELDS[0])!!
        val cardFragment = reader.readFragment(
            CreateCardMutation.CreateCard.Fragments.RESPONSE_FIELDS[0],
            CardFragmentMapper
        )!!
        val fragments = CreateCardMutation.CreateCard.Fragments(cardFragment)
        return CreateCardMutation.CreateCard(typename, fragments)
    }
}
