package app.graphql

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.ParseException

/**
 * Converts between AttributesValues and a map-valued scalar.
 */
class CustomTypeAdapter : CustomTypeAdapter {
    /**
     * Accepts only AttributesValues; any other value throws ClassCastException.
     */
    override fun encode(value: Any): CustomTypeValue {
        return CustomTypeValue.MapValue((value as AttributesValues).values)
    }

    override fun decode(scalarValue: CustomTypeValue): Any {
        try {
            val string = scalarValue.value.toString()
            return AttributesValues(
                HashMap()
            )
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }
}
