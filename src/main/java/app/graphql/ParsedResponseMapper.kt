/*
 * Exposes ResellingPriceFragment.fromReader as a Function1 object, with no reading logic of its
 * own.
 */
package app.graphql

import app.fragments.ResellingPriceFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ParsedResponseMapper : kotlin.jvm.functions.Function1<ResponseReader, ResellingPriceFragment> {
    override fun invoke(reader: ResponseReader): ResellingPriceFragment {
        return ResellingPriceFragment.fromReader(reader)
    }
}
