/*
 * Reads a CartTimeScopeFragment by position in its FIELDS array: a string, a detail object, a list
 * of time entries, a double, a string, then four integers.
 */
package app.graphql

import app.fragments.CartTimeScopeFragment
import app.fragments.DetailMapper
import app.fragments.TimeMapper
import com.apollographql.apollo.api.internal.ResponseReader

object CartTimeScopeFragmentMapper : Function1<ResponseReader, CartTimeScopeFragment> {
    override fun invoke(reader : ResponseReader) : CartTimeScopeFragment {
        val r1 = CartTimeScopeFragment.FIELDS
        // The argument order must match both FIELDS indexes 0 to 8 and the constructor's
        // parameters, or values land in the wrong properties.
        return CartTimeScopeFragment(reader.readString(r1[0])!!, reader.readObject(r1[1], DetailMapper)!!, reader.readList(r1[2], TimeMapper)!!.map { it!! },
                reader.requireDouble(r1[3]), reader.readString(r1[4])!!, reader.requireInt(r1[5]), reader.requireInt(r1[6]), reader.requireInt(r1[7]), reader.requireInt(r1[8]))
    }
}
