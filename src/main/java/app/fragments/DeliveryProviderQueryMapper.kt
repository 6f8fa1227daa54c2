package app.fragments

import r2.ResponseReader

object DeliveryProviderQueryMapper : Function1<ResponseReader, DeliveryProviderQuery.Node> {
    override fun invoke(reader: ResponseReader): DeliveryProviderQuery.Node {
        // Both reads use !!, so a missing __typename or fragment throws NullPointerException
        // instead of yielding a partial Node.
        val __typename: String = reader.c(DeliveryProviderQuery.Node.FIELDS[0])!!
        val fragment: DeliveryProviderNodeFragment =
            reader.g(DeliveryProviderQuery.Node.Fragments.FIELDS[0], DeliveryProviderNodeMapper)!!
        val fragments = DeliveryProviderQuery.Node.Fragments(fragment)
        return DeliveryProviderQuery.Node(__typename, fragments)
    }
}
