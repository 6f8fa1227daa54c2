package app.fragments

import r2.ResponseReader

/**
 * Holds no state; all field reading is handed to WeightFragment.read.
 */
object MediaFragmentMapper : Function1<ResponseReader, WeightFragment> {
    override fun invoke(reader: ResponseReader): app.fragments.WeightFragment =
        app.fragments.WeightFragment.read(reader)
}
