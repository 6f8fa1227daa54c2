package app.fragments

import p2.q_2
import r2.n_2

data class AttributeValueImageFragment(
        val `__typename`: String,
        val key: String,
        val images: List<Image>
) {
    @Suppress("RemoveExplicitTypeArguments")
    companion object {

        /**
         * fromReader reads these by index. Images is marked non-nullable, which matches the !! on
         * its list read.
         */
        val fieldDefs: Array<q_2> = arrayOf(
                q_2.h("__typename", "__typename", null, false, null),
                q_2.h("Key", "Key", null, false, null),
                q_2.f("Images", "Images", null, false, null)
        )

        fun fromReader(reader: n_2): AttributeValueImageFragment = reader.run {
            val `__typename` = reader.c(fieldDefs[0])!!
            val key = reader.c(fieldDefs[1])!!
            // An absent Images list or a null element inside it throws. An empty list is accepted
            // and gives an empty images.
            val images = reader.d(fieldDefs[2]) { listItemReader ->
                listItemReader.a { objReader -> Image.map(objReader) }
            }!!.map { listItem ->
                listItem!!
            }

            AttributeValueImageFragment(
                    `__typename` = `__typename`,
                    key = key,
                    images = images
            )

        }
    }

    data class Image(
            val `__typename`: String,
            val fragments: Fragments
    ) {
        companion object ImageCompanion {
            val fieldDefs: Array<q_2> = arrayOf(
                    q_2.h("__typename", "__typename", null, false, null),
                    q_2.h("__typename", "__typename", null, false, null)
            )

            /**
             * The fragment is read from the same Image object as its __typename.
             */
            inline fun map(reader: n_2): Image = reader.run {
                Image(`__typename` = reader.c(fieldDefs[0])!!, fragments = Fragments.map(reader))
            }
        }

        data class Fragments(
                val fileFragment: FileFragment
        ) {
            companion object FragmentsCompanion {
                inline fun map(reader: n_2): Fragments = reader.run {
                    // A null FileFragment result throws, so each Image must resolve to one.
                    val fileFragment = reader.g(fieldDefs[0], FileFragment.Companion)!!
                    Fragments(
                            fileFragment = fileFragment
                    )
                }

                val fieldDefs: Array<q_2> = arrayOf(
                        q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

    }
}
