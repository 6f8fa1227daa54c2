package app.graphql

import api.graphql.ScalarAdapter
import api.graphql.ScalarValue
import java.text.ParseException

/**
 * Converts between AttributesValues and a map-valued scalar.
 */
class CustomTypeAdapter : ScalarAdapter {
    /**
     * Accepts only AttributesValues; any other value throws ClassCastException.
     */
    override fun encode(value: Any): ScalarValue {
        return ScalarValue.MapValue((value as AttributesValues).values)
    }

    override fun decode(scalarValue: ScalarValue): Any {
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
