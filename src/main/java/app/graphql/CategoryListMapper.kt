package app.graphql

import app.graphql.GetCategoriesQuery.CategoryList
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryListMapper : Function1<ResponseReader, CategoryList> {
    override fun invoke(reader: ResponseReader): CategoryList {
        // A missing categories list stays null, but a null element inside it throws. total must be
        // present.
        return CategoryList(
                typename = reader.readString(CategoryList.RESPONSE_FIELDS[0])!!,
                categories = reader.readList(CategoryList.RESPONSE_FIELDS[1], { listItemReader ->
                    ReturnedCardMapper.invoke(listItemReader
                    )
                })?.map { it!! },
                total = reader.readInt(CategoryList.RESPONSE_FIELDS[2])!!
        )
    }
}
