package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DeliveryProviderQueryMapper : Function1<ResponseReader, DeliveryProviderQuery.Node> {
    override fun invoke(reader: ResponseReader): DeliveryProviderQuery.Node {
        // Both reads use !!, so a missing __typename or fragment throws NullPointerException
        // instead of yielding a partial Node.
        val __typename: String = reader.readString(DeliveryProviderQuery.Node.FIELDS[0])!!
        val fragment: DeliveryProviderNodeFragment =
            reader.readFragment(DeliveryProviderQuery.Node.Fragments.FIELDS[0], DeliveryProviderNodeMapper)!!
        val fragments = DeliveryProviderQuery.Node.Fragments(fragment)
        return DeliveryProviderQuery.Node(__typename, fragments)
    }
}
