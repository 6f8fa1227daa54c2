package app.fragments

import kotlin.jvm.internal.Lambda
import app.fragments.SelectedVariantPriceFragment.AppliedDiscount
import com.apollographql.apollo.api.internal.ResponseReader

object RefundTypesMapper : Lambda<AppliedDiscount>(1), Function1<ResponseReader.ListItemReader, AppliedDiscount> {
    /**
     * The cast throws ClassCastException unless the list item reads as an AppliedDiscount.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ReadSearchBy) as AppliedDiscount
}
