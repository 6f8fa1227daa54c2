package field

/** A value that app.graphql.StringBuilderKt appends to a builder through its toString(). */
interface FieldValue
