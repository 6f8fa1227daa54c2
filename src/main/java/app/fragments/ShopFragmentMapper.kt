package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to AttributeValueImageFragment.fromReader so FragmentsMapper can pass it to readFragment.
 */
object ShopFragmentMapper : Function1<ResponseReader, AttributeValueImageFragment> {
    override fun invoke(reader: ResponseReader): AttributeValueImageFragment {
        return AttributeValueImageFragment.fromReader(reader)
    }
}
