/*
 * Reads a ProductFragment.Note by taking its __typename string, then reading the nested fragment
 * through ValueReader and wrapping it in Note.Fragments; both values are forced non-null with !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentHolderMapper : Function1<ResponseReader, ProductFragment.Note> {
    override operator fun invoke(reader: ResponseReader): ProductFragment.Note {
        val typename = reader.readString(ProductFragment.Note.FIELDS[0])!!
        val fragments = ProductFragment.Note.Fragments(
                reader.readFragment(ProductFragment.Note.Fragments.FIELDS[0], ValueReader)!!)
        return ProductFragment.Note(typename, fragments)
    }
}
