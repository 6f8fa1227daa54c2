package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetMenuQueryMapper : ResponseFieldMapper<GetMenuQuery.Data> {

    /**
     * The !! throws NullPointerException when Menus is absent, since Data requires menus.
     */
    override fun map(responseReader: ResponseReader): GetMenuQuery.Data {
        return responseReader
            .e(GetMenuQuery.Data.FIELDS[0], ProductFragmentReader)!!
            .let {
                GetMenuQuery.Data(it)
            }
    }
}
