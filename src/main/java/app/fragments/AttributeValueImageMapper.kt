package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to AttributeValueImage.invoke so it can be passed as a function.
 */
public object AttributeValueImageMapper : (ResponseReader) -> AttributeValueImage {
    override fun invoke(reader: ResponseReader): AttributeValueImage = AttributeValueImage.invoke(reader)
}
