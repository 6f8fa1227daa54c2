package app.fragments

import r2.ResponseReader

/**
 * Wraps ProductCardFragment.fromResponse as a reader function. It is stateless.
 */
object DeserializerLambda : (ResponseReader) -> ProductCardFragment {
    override fun invoke(reader: ResponseReader): ProductCardFragment {
        return ProductCardFragment.fromResponse(reader)
    }
}
