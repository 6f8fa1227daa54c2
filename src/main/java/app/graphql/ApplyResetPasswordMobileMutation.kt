package app.graphql

import api.request.ApplyResetPasswordMobileRequest
import api.request.ApplyResetPasswordMobileRequestWriter
import app.fragments.LoginResponseFragment

data class ApplyResetPasswordMobileMutation(
    val body: ApplyResetPasswordMobileRequest
) : p2.l_2<ApplyResetPasswordMobileMutation.Data, ApplyResetPasswordMobileMutation.Data, p2.m_2.b_2> {
    @Transient
    private val variables = object : p2.m_2.b_2 {
        override fun b(): r2.f_2 {
            return object : r2.f_2 {
                override fun a(writer: r2.g_2) {
                    // The "body" key must match `$body` in QUERY_DOCUMENT and the "variableName"
                    // in Data.RESPONSE_FIELDS. If any one of them is renamed alone, the request no
                    // longer lines up.
                    writer.g("body", ApplyResetPasswordMobileRequestWriter(body))
                }
            }
        }

        // Holds the request object itself under the same "body" key, not its written form. Every
        // call builds a new map.
        override fun c(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["body"] = body
            return result
        }
    }

    override fun c(): String {
        return "a034e7ffc656db4710cf797c90de6fa382d0399e53f1dd06761e35e9387f5b74"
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

    /**
     * Hands the parsed Data back unchanged.
     */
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
            /**
             * The `!!` means a null or missing ApplyResetPasswordMobile object throws
             * NullPointerException instead of producing a Data.
             */
            override fun a(responseReader: r2.n_2): Data {
                return Data(
                    responseReader.e(Data.RESPONSE_FIELDS[0], ApplyResetPasswordMobileMapper)!!
                )
            }
        }
    }

    companion object {
        /**
         * The field name "ApplyResetPasswordMobile" and argument "Request" in this text must match
         * Data.RESPONSE_FIELDS. The fragment supplies AccessToken and RefreshToken to
         * LoginResponseFragment.
         */
        private val QUERY_DOCUMENT = r2.k_2.a("mutation ApplyResetPasswordMobile(\$body: ApplyResetPasswordMobileRequest!) {\n" +
                "  ApplyResetPasswordMobile(Request: \$body) {\n" +
                "    __typename\n" +
                "    ...LoginResponseFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment LoginResponseFragment on LoginResponse {\n" +
                "  __typename\n" +
                "  AccessToken\n" +
                "  RefreshToken\n" +
                "}")
        private val OPERATION_NAME = object : p2.n_2 {
            override fun a(): String {
                return "ApplyResetPasswordMobile"
            }
        }
    }

    data class Data(
        val applyResetPasswordMobile: ApplyResetPasswordMobile
    ) : p2.m_2.a_2 {
        companion object {
            /**
             * A single entry, read by index 0 in d(). The argument map binds the "Request"
             * argument to the "body" variable.
             */
            internal val RESPONSE_FIELDS = arrayOf(
                p2.q_2(
                    p2.q_2.d_2.OBJECT,
                    "ApplyResetPasswordMobile",
                    "ApplyResetPasswordMobile",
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

    data class ApplyResetPasswordMobile(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            internal val RESPONSE_FIELDS = arrayOf(p2.q_2(
                p2.q_2.d_2.STRING,
                "__typename",
                "__typename",
                mapOf(),
                false,
                listOf()
            ), p2.q_2(
                p2.q_2.d_2.STRING,
                "__typename",
                "__typename",
                mapOf(),
                false,
                listOf()
            ))
        }

        data class Fragments(
            val loginResponseFragment: LoginResponseFragment
        ) {
            companion object {
                internal val RESPONSE_FIELDS = arrayOf(
                    p2.q_2(
                        p2.q_2.d_2.FRAGMENT,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
            }
        }
    }
}
