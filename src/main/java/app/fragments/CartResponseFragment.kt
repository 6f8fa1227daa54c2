/*
 * Parses a cart response from an Apollo ResponseReader into an optional list of items, a required
 * info object and an optional list of errors, each wrapping one parsed fragment. fromResponse
 * reads the top-level fields through the companion's FIELDS array in index order: __typename,
 * Items, Info, Errors. For each list element, and for Info, it reads a nested __typename and then
 * hands the fragment reader to CartItemFragment.fromResponse, CartFragment(...) or
 * CartErrorFragment.fromReader. The nested Item, Info and Error classes each carry their own
 * FIELDS arrays, which fromResponse indexes into.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class CartResponseFragment(
    val __typename: String,
    val items: List<Item>?,
    val info: Info,
    val errors: List<Error>?,
) {
    companion object DEFAULT {
        /**
         * fromResponse reads these by index, so reordering entries changes which field each read
         * targets; the fourth argument marks Items and Errors optional and __typename and Info
         * required.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("Items", "Items", null, true, null),
            ResponseField.forObject("Info", "Info", null, false, null),
            ResponseField.forList("Errors", "Errors", null, true, null)
        )

        /**
         * A missing __typename or Info, or a null fragment, throws NullPointerException through
         * !!. An absent Items or Errors list stays null, but a null element inside a present list
         * throws in map { it!! }.
         */
        fun fromResponse(reader: ResponseReader): CartResponseFragment = CartResponseFragment(
            __typename = reader.readString(FIELDS[0])!!,
            items = reader.readList(FIELDS[1]) { readerListReader ->
                readerListReader.readObject { itemReader ->
                    Item(
                        __typename = itemReader.readString(Item.FIELDS[0])!!,
                        fragments = Item.Fragments(
                            cartItemFragment = itemReader.readFragment(Item.Fragments.FIELDS[0]) { fragmentReader ->
                                CartItemFragment.fromResponse(fragmentReader)
                            }!!
                        )
                    )
                }
            }?.map { it!! },
            info = reader.readObject(FIELDS[2]) { objectReader ->
                Info(
                    __typename = objectReader.readString(Info.FIELDS[0])!!,
                    fragments = Info.Fragments(
                        cartFragment = objectReader.readFragment(Info.Fragments.FIELDS[0]) { fragmentReader ->
                            CartFragment(fragmentReader)
                        }!!
                    )
                )
            }!!,
            errors = reader.readList(FIELDS[3]) { readerListReader ->
                readerListReader.readObject { errorReader ->
                    Error(
                        __typename = errorReader.readString(Error.FIELDS[0])!!,
                        fragments = Error.Fragments(
                            cartErrorFragment = errorReader.readFragment(Error.Fragments.FIELDS[0]) { fragmentReader ->
                                CartErrorFragment.fromReader(fragmentReader)
                            }!!
                        )
                    )
                }
            }?.map { it!! }
        )
    }

    /**
     * One element of items; its FIELDS holds two identical __typename entries and fromResponse
     * reads only index 0.
     */
    data class Item(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object CREATOR {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * FIELDS[0] is the fragment field passed to readFragment, declared with an empty condition
         * list.
         */
        data class Fragments(
            val cartItemFragment: CartItemFragment,
        ) {
            companion object CREATOR {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(("__typename"), ("__typename"), (emptyList()))
                )
            }
        }
    }

    /**
     * Required wrapper read from the Info field; a null here throws NullPointerException rather
     * than yielding a null info.
     */
    data class Info(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object CREATOR {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val cartFragment: CartFragment,
        ) {
            companion object CREATOR {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(("__typename"), ("__typename"), (emptyList()))
                )
            }
        }
    }

    /**
     * One element of errors, built like Item but delegating its fragment to
     * CartErrorFragment.fromReader.
     */
    data class Error(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object CREATOR {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val cartErrorFragment: CartErrorFragment,
        ) {
            companion object CREATOR {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(("__typename"), ("__typename"), (emptyList()))
                )
            }
        }
    }
}
