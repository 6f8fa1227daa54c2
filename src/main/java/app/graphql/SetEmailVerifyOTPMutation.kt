package app.graphql

import api.request.SetEmailVerifyOTPRequest
import api.request.SetEmailVerifyOTPWriter

data class SetEmailVerifyOTPMutation(
    val body: SetEmailVerifyOTPRequest
) : p2.l_2<SetEmailVerifyOTPMutation.Data, SetEmailVerifyOTPMutation.Data, p2.m_2.b_2> {
    @Transient
    private val variables = object : p2.m_2.b_2 {
        override fun b(): r2.f_2 {
            return object : r2.f_2 {
                override fun a(writer: r2.g_2) {
                    // The "body" key must match `$body` in QUERY_DOCUMENT and the "variableName"
                    // in Data.RESPONSE_FIELDS.
                    writer.g("body", SetEmailVerifyOTPWriter(body))
                }
            }
        }

        // Holds the request object itself under "body". Every call builds a new map.
        override fun c(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["body"] = body
            return result
        }
    }

    override fun c(): String {
        return "00640fcd3ef8de74d5f3df9a4ee63cd903ca583762589496c54b1f1fa7375f44"
    }

    override fun e(): String {
        return QUERY_DOCUMENT
    }

    override fun a(): p2.n_2 {
        return OPERATION_NAME
    }

    override fun f(): p2.m_2.b_2 {
        return variables
    }

    override fun g(data: Data?): Data? {
        return data
    }

    override fun b(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: p2.s_2
    ): hj.h_2 {
        return r2.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun d(): r2.m_2<Data> {
        return object : r2.m_2<Data> {
            override fun a(responseReader: r2.n_2): Data {
                // The mutation result is a bare Boolean, so it is read straight from
                // Data.RESPONSE_FIELDS[0]. There is no nested mapper.
                return Data(
                    ResponseReaderUtils.readBoolean(responseReader, Data.RESPONSE_FIELDS[0])
                )
            }
        }
    }

    companion object {
        /**
         * There is no selection set because SetEmailVerifyOTP returns a scalar. The field name and
         * "Request" argument must match Data.RESPONSE_FIELDS.
         */
        private val QUERY_DOCUMENT = r2.k_2.a("mutation SetEmailVerifyOTP(\$body: SetEmailVerifyOTPRequest!) {\n" +
                "  SetEmailVerifyOTP(Request : \$body)\n" +
                "}")
        private val OPERATION_NAME = object : p2.n_2 {
            override fun a(): String {
                return "SetEmailVerifyOTP"
            }
        }
    }

    data class Data(
        val setEmailVerifyOTP: Boolean
    ) : p2.m_2.a_2 {
        companion object {
            /**
             * A single BOOLEAN entry that binds the "Request" argument to the "body" variable.
             */
            internal val RESPONSE_FIELDS = arrayOf(
                p2.q_2(
                    p2.q_2.d_2.BOOLEAN,
                    "SetEmailVerifyOTP",
                    "SetEmailVerifyOTP",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    listOf()
                )
            )
        }
    }
}
