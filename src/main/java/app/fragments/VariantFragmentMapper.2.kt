package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to VariantFragment.invoke so it can be passed as a function.
 */
public object VariantFragmentMapper : (ResponseReader) -> VariantFragment {
    override fun invoke(reader: ResponseReader): VariantFragment = VariantFragment.invoke(reader)
}
