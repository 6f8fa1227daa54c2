/*
 * Maps one GraphQL selection holding a type name, a key and a list of images into an immutable
 * value, reading fields through an Apollo ResponseReader. fromReader reads the three top-level
 * fields by their position in fieldDefs. It reads each list element as an object with Image.map,
 * which takes the element's type name and then passes the same reader to Fragments.map to read a
 * nested FileFragment.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class AttributeValueImageFragment(
        val `__typename`: String,
        val key: String,
        val images: List<Image>
) {
    @Suppress("RemoveExplicitTypeArguments")
    companion object {

        /**
         * Positions matter because fromReader reads indices 0, 1 and 2, so reordering entries
         * changes which field each read gets; all three are declared non-nullable.
         */
        val fieldDefs: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("Key", "Key", null, false, null),
                ResponseField.forList("Images", "Images", null, false, null)
        )

        fun fromReader(reader: ResponseReader): AttributeValueImageFragment = reader.run {
            val `__typename` = reader.readString(fieldDefs[0])!!
            val key = reader.readString(fieldDefs[1])!!
            // A missing Images list throws NullPointerException at the first !!, and any null
            // element throws at the second, so images never holds nulls; an empty list passes
            // through as empty.
            val images = reader.readList(fieldDefs[2]) { listItemReader ->
                listItemReader.readObject { objReader -> Image.map(objReader) }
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
            /**
             * Both entries are identical, and map reads only index 0.
             */
            val fieldDefs: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            inline fun map(reader: ResponseReader): Image = reader.run {
                Image(`__typename` = reader.readString(fieldDefs[0])!!, fragments = Fragments.map(reader))
            }
        }

        data class Fragments(
                val fileFragment: FileFragment
        ) {
            companion object FragmentsCompanion {
                inline fun map(reader: ResponseReader): Fragments = reader.run {
                    // Unqualified fieldDefs here resolves to this companion's own single fragment
                    // entry below, not the outer arrays, and a null fragment result throws.
                    val fileFragment = reader.readFragment(fieldDefs[0], { f -> FileFragment.fromResponse(f) })!!
                    Fragments(
                            fileFragment = fileFragment
                    )
                }

                val fieldDefs: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

    }
}
