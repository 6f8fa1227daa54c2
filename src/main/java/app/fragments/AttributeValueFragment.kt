/*
 * Parses one attribute value from an Apollo GraphQL response, along with the optional attribute it
 * belongs to. Each companion's FIELDS lists the response fields in the order that invoke reads
 * them. Because invoke looks fields up by index, the array order and the constructor argument
 * order must stay in step. The nested Attribute has its own FIELDS and is read inside a nested
 * reader that is opened on the Attribute object.
 */
package app.fragments

import api.request.EntityType
import api.request.FormFieldType
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * iD and attribute are the only nullable properties, matching the optional entries in FIELDS. sort
 * and attributeID hold whatever the UINT64 custom-type adapter returns, typed as Any.
 */
data class AttributeValueFragment(
    public val __typename: String,
    public val iD: Any?,
    public val `value`: String,
    public val sort: Any,
    public val attributeID: Any,
    public val isVariationAttributeValue: Boolean,
    public val attribute: Attribute?,
) {
    /**
     * Attribute has no invoke of its own; it is built only by the lambda passed to readObject in
     * the outer invoke.
     */
    public data class Attribute(
        public val __typename: String,
        public val iD: Any,
        public val name: String,
        public val displayName: String?,
        public val inputType: FormFieldType,
        public val attributeType: EntityType,
        public val hasThumbnail: Boolean?,
    ) {
        internal companion object {
            /**
             * Here ID is required, unlike the outer ID, so its read is unwrapped with !!.
             * InputType and AttributeType are declared as enums but are read back as strings and
             * matched on rawValue, so an AttributeType missing from EntityType becomes
             * EntityType.UNKNOWN__.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forString("Name", "Name", null, false, null),
                ResponseField.forString("DisplayName", "DisplayName", null, true, null),
                ResponseField.forEnum("InputType", "InputType", null, false, null),
                ResponseField.forEnum("AttributeType", "AttributeType", null, false, null),
                ResponseField.forBoolean("HasThumbnail", "HasThumbnail", null, true, null)
            )
        }
    }

    public companion object {
        /**
         * ID and Attribute are the only entries marked optional, and they are the only ones read
         * without !!. A null in any other field makes invoke throw NullPointerException.
         */
        internal val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, true, ScalarType.UINT64, null),
            ResponseField.forString("Value", "Value", null, false, null),
            ResponseField.forCustomType("Sort", "Sort", null, false, ScalarType.UINT64, null),
            ResponseField.forCustomType("AttributeID", "AttributeID", null, false, ScalarType.UINT64,
                    null),
            ResponseField.forBoolean("IsVariationAttributeValue", "IsVariationAttributeValue", null,
                    false, null),
            ResponseField.forObject("Attribute", "Attribute", null, true, null)
        )

        /**
         * Reads each field by its FIELDS index. The casts to CustomTypeField rely on entries 1, 3
         * and 4 being built with forCustomType, so reordering the array breaks them with a
         * ClassCastException.
         */
        public operator fun invoke(reader: ResponseReader): AttributeValueFragment =
                AttributeValueFragment(
                    reader.readString(FIELDS[0])!!,
                    reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField),
                    reader.readString(FIELDS[2])!!,
                    reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!,
                    reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!,
                    reader.readBoolean(FIELDS[5])!!,
                    reader.readObject<Attribute>(FIELDS[6]) { reader ->
                        Attribute(
                            reader.readString(Attribute.FIELDS[0])!!,
                            reader.readCustomType<Any>(Attribute.FIELDS[1] as
                                    ResponseField.CustomTypeField)!!,
                            reader.readString(Attribute.FIELDS[2])!!,
                            reader.readString(Attribute.FIELDS[3]),
                            // Unrecognised raw values fall back to UNKNOWN__
                            reader.readString(Attribute.FIELDS[4])!!.let { rawValue ->
                                FormFieldType.values().find { it.rawValue == rawValue }
                                        ?: FormFieldType.UNKNOWN__
                            },
                            reader.readString(Attribute.FIELDS[5])!!.let { rawValue ->
                                EntityType.values().find { it.rawValue == rawValue }
                                        ?: EntityType.UNKNOWN__
                            },
                            reader.readBoolean(Attribute.FIELDS[6])
                        )
                    }
                )
    }
}
