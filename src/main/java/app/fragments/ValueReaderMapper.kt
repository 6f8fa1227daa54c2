/*
 * Exposes AttributeValueImageFragment.fromReader as a Function1 so it can be passed as a reader
 * mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReaderMapper : Function1<ResponseReader, AttributeValueImageFragment> {
    override operator fun invoke(reader: ResponseReader) = with(reader) { AttributeValueImageFragment.fromReader(reader) }
}
