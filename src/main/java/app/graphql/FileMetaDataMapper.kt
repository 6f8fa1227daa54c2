/*
 * Converts FileMetaData to and from a JSON object scalar with OwnerID and OwnerType keys. Decoding
 * turns a null value into null, and encoding writes the owner type's enum name in lowercase so
 * decode can read it back.
 */
package app.graphql

import java.text.ParseException
import java.util.Locale
import me.jallavo.bases.FID
import me.jallavo.bases.FileMetaData
import me.jallavo.bases.FileMetaData.FileOwnerType
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class FileMetaDataMapper : CustomTypeAdapter<FileMetaData?> {

    override fun decode(value: CustomTypeValue<*>): FileMetaData? =
            try {
                // A value that is not a HashMap throws ClassCastException here.
                val m = value.value as HashMap<String, Any?>? ?: return null
                // any owner type other than "variant" is treated as a product
                FileMetaData(FID(m["OwnerID"] as String? ?: ""),
                        if (m["OwnerType"] == "variant") FileOwnerType.VARIANT else FileOwnerType.PRODUCT
                )
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }

    /**
     * The value must be non-null or !! throws; VARIANT is written as "variant", which is exactly
     * the string decode checks for.
     */
    override fun encode(value: FileMetaData?) = CustomTypeValue.GraphQLJsonObject(mapOf(
            "OwnerID" to value!!.ownerId.id,
            "OwnerType" to value.ownerType.name.lowercase(Locale.ROOT)
    ))

}
