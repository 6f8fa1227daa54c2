/*
 * Maps a response into a ProductFragment.Category: the __typename string, then the category
 * fragment read through CategoryFragmentMapper.
 */
package app.fragments

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object DescriptionReader : Lambda<ProductFragment.Category>(1), Function1<ResponseReader, ProductFragment.Category> {
    override fun invoke(reader: ResponseReader): ProductFragment.Category {
        // Both reads end in !!, so a missing typename or fragment throws rather than building a
        // partial category.
        val __typename = reader.readString(ProductFragment.Category.FIELDS[0])!!
        val categoryFragment = reader.readFragment(ProductFragment.Category.Fragments.FIELDS[0], CategoryFragmentMapper)!!

        return ProductFragment.Category(
            __typename,
            ProductFragment.Category.Fragments(categoryFragment)
        )
    }

}
