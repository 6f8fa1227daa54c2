package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReadSearchBy : Function1<ResponseReader, AppliedDiscountContainer.AppliedDiscount> {
    override operator fun invoke(reader: ResponseReader): AppliedDiscountContainer.AppliedDiscount {
        // The typename is read first and the fragment second, both through !!, so an absent value
        // throws NullPointerException.
        val typename = reader.readString(AppliedDiscountContainer.AppliedDiscount.FIELDS[0])!!
        val appliedDiscountFragment = reader.readFragment(
            AppliedDiscountContainer.AppliedDiscount.Fragments.FIELDS[0],
            ReadAppliedDiscountFragment
        )!!
        // The parsed fragment is wrapped before it is attached to the typename.
        val fragments = AppliedDiscountContainer.AppliedDiscount.Fragments(appliedDiscountFragment)
        return AppliedDiscountContainer.AppliedDiscount(typename, fragments)
    }
}
