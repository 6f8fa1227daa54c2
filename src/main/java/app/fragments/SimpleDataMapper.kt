package app.fragments

import r2.ResponseReader

/**
 * Lets VariantFragment.map be passed wherever a Function1 of ResponseReader is expected.
 */
object SimpleDataMapper : Function1<ResponseReader, VariantFragment> {
    override fun invoke(reader: ResponseReader): VariantFragment =
        VariantFragment.map(reader)
}
