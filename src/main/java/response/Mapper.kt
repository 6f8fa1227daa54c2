package response

/** Maps one value to another; app.graphql.HttpStatusMapper maps an OkHttp response to a Sentry span status. */
interface Mapper {
    fun apply(o: Any?): Any?
}
