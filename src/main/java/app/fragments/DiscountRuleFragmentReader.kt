/*
 * Wraps DiscountRuleFragment.invoke as a stateless function object that can be passed wherever a
 * reader mapper is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DiscountRuleFragmentReader : (ResponseReader) -> DiscountRuleFragment {
    override fun invoke(reader: ResponseReader): DiscountRuleFragment {
        return DiscountRuleFragment.invoke(reader)
    }
}
