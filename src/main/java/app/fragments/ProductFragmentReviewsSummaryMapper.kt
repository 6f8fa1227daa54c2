package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ProductFragmentReviewsSummaryMapper : Function1<ResponseReader, ProductFragment.ReviewsSummary> {
    override fun invoke(reader: ResponseReader): ProductFragment.ReviewsSummary {
        // Reads the typename, then the fragment object through ListDataMapper; if either
        // is missing, the !! assertion throws.
        return ProductFragment.ReviewsSummary((reader.readString(ProductFragment.ReviewsSummary.FIELDS[0])!!), ProductFragment.ReviewsSummary.Fragments((reader.readFragment(
            ProductFragment.ReviewsSummary.Fragments.FIELDS[0],
            ListDataMapper
        ))!!))
    }
}
