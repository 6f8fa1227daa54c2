/*
 * Dispatches on the field type to the matching ResponseField factory. Only STRING, OBJECT and
 * FRAGMENT are handled, and any other type throws IllegalArgumentException.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

// The named-argument form of Apollo's ResponseField, whose constructor is internal.
fun ResponseField(
    type: ResponseField.Type,
    responseName: String,
    fieldName: String,
    arguments: Map<String, Any?>,
    optional: Boolean,
    conditions: List<ResponseField.Condition>
): ResponseField = when (type) {
    ResponseField.Type.STRING -> ResponseField.forString(responseName, fieldName, arguments, optional, conditions)
    ResponseField.Type.OBJECT -> ResponseField.forObject(responseName, fieldName, arguments, optional, conditions)
    // The fragment factory takes no arguments or optional flag, so those parameters are dropped
    // for FRAGMENT.
    ResponseField.Type.FRAGMENT -> ResponseField.forFragment(responseName, fieldName, conditions)
    else -> throw IllegalArgumentException("no factory for $type")
}
