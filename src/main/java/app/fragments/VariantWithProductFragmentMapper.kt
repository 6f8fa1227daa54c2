package app.fragments

import r2.ResponseReader

/**
 * Lets fromReader be passed wherever a reader-to-fragment function is expected.
 */
object VariantWithProductFragmentMapper : Function1<ResponseReader, VariantWithProductFragment> {
    override fun invoke(reader: ResponseReader): app.fragments.VariantWithProductFragment =
        VariantWithProductFragment.fromReader(reader)
}
