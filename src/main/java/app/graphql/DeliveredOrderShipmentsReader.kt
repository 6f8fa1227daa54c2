package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads ListBannersData fields by index 0, 1, 2 in that order. A null string at 0 or a null list
 * at 1 throws NullPointerException through the !! assertions.
 */
internal object DeliveredOrderShipmentsReader : Function1<ResponseReader, ListBannersQuery.ListBannersData> {
    override operator fun invoke(responseReader: ResponseReader): ListBannersQuery.ListBannersData {
        return ListBannersQuery.ListBannersData(

                responseReader.readString(
                        ListBannersQuery.ListBannersData.FIELDS.get(0)
                )!!

                ,

                responseReader.readList(ListBannersQuery.ListBannersData.FIELDS.get(1), CollectionMapper)!!

                ,

                responseReader.requireInt(ListBannersQuery.ListBannersData.FIELDS[2])


        )
    }

}
