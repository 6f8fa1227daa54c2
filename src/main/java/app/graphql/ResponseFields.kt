package app.graphql

import com.apollographql.apollo.api.ResponseField

// The named-argument form of Apollo's ResponseField, whose constructor is internal.
fun ResponseField(
    type: ResponseField.Type,
    responseName: String,
    fieldName: String,
    arguments: Map<String, Any?>,
    optional: Boolean,
    conditions: List<ResponseField.Condition>
): ResponseField = app.fragments.ResponseField(type, responseName, fieldName, arguments, optional, conditions)
