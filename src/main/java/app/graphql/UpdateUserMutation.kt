package app.graphql

import api.request.UpdateUserRequest
import app.fragments.UserFragment

/**
 * Equality and hashing of this data class come from body alone, so two mutations with equal
 * requests compare equal.
 */
data class UpdateUserMutation(val body: UpdateUserRequest) :
    p2.l_2<UpdateUserMutation.Data, UpdateUserMutation.Data, p2.m_2.b_2> {
    // Built once per mutation and not serialized with it
    @Transient
    private val variables: p2.m_2.b_2 = Variables()

    override fun c(): String =
        "b3811d6a482339af30ae4e2339380a333399f94afbacfaae0e86da19ac9886c2"

    override fun e(): String = QUERY_DOCUMENT

    override fun g(data: Data?): Data? = data

    override fun b(
        cacheEnabled: Boolean,
        networkEnabled: Boolean,
        scalarTypeAdapters: p2.s_2
    ): hj.h_2 =
        r2.h_2.a(this, cacheEnabled, networkEnabled, scalarTypeAdapters)

    override fun d(): r2.m_2<Data> = UpdateUserMapper()
    /**
     * Returns the same Variables instance on every call; it reads body only when asked.
     */
    override fun f(): p2.m_2.b_2 = variables
    override fun a(): p2.n_2 = OPERATION_NAME

    inner class Variables : p2.m_2.b_2() {
        /**
         * The body key is always present because the document declares $body as
         * UpdateUserRequest!, a required variable.
         */
        override fun c(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["body"] = body
            return map
        }

        /**
         * The keys written here must stay in step with the keys returned by c() above.
         */
        override fun b(): r2.f_2 = UpdateUserVariablesWriter(this@UpdateUserMutation)
    }

    data class Data(val updateUser: UpdateUser) : p2.m_2.a_2 {
        companion object {
            /**
             * Request and body must match UpdateUser(Request : $body) in QUERY_DOCUMENT.
             * UpdateUserMapper reads this entry by index 0, so keep it first.
             */
            val FIELDS: Array<p2.q_2> =
                arrayOf(
                    p2.q_2(
                        p2.q_2.d_2.OBJECT,
                        "UpdateUser",
                        "UpdateUser",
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

    data class UpdateUser(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<p2.q_2> =
                arrayOf(
                    p2.q_2(
                        p2.q_2.d_2.STRING,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    ),
                    p2.q_2(
                        p2.q_2.d_2.STRING,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
        }

        data class Fragments(
            val userFragment: UserFragment
        ) {
            companion object {
                val FIELDS: Array<p2.q_2> =
                    arrayOf(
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

    companion object {
        /**
         * Every fragment spread needs its definition in this one string, nested ones included:
         * WeightFragment is reached only through ProfileFragment. Drop a definition and the server
         * rejects the whole document.
         */
        val QUERY_DOCUMENT: String =
            r2.k_2.a(
                "mutation UpdateUser(\$body: UpdateUserRequest!) {\n  UpdateUser(Request : \$body) {\n    __typename\n    ...UserFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  ID\n  FID\n  Name\n  MobileCountryCode\n  Mobile\n  IsMobileVerified\n  SecondMobileCountryCode\n  SecondMobile\n  Email\n  IsEmailVerified\n  Avatar {\n    __typename\n    ...FileFragment\n  }\n  Profile {\n    __typename\n    ...ProfileFragment\n  }\n  CreatedAt\n  ResellerInformation {\n    __typename\n    ...ResellerInformationFragment\n  }\n  IsUserOnboardingCompleted\n}\nfragment FileFragment on File {\n  __typename\n  ID\n  URL\n  Category\n  IDType\n  Meta\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  ID\n  UserID\n  UserFID\n  Gender\n  DateOfBirth\n  Weight {\n    __typename\n    ...WeightFragment\n  }\n  Height {\n    __typename\n    ...HeightFragment\n  }\n  Lifestyle\n  FoodIntolerance\n  FoodIntoleranceManual\n  FavoriteMeat\n  MeatFrequency\n  Activity\n  WeightGoal {\n    __typename\n    ...WeightFragment\n  }\n  Bmr\n  CreatedAt\n  UpdatedAt\n}\nfragment WeightFragment on Weight {\n  __typename\n  Value\n  Unit\n}\nfragment HeightFragment on Height {\n  __typename\n  Value\n  Unit\n}\nfragment ResellerInformationFragment on ResellerInformation {\n  __typename\n  ResellerWalletMobile\n  ResellerWalletMobileCountryCode\n  IsResellerWalletMobileVerified\n  UnearnedBalance\n  ProfitBalance\n  ResellerStoreName\n}"
            )

        /**
         * Must equal the name after the mutation keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
            override fun a(): String {
                return "UpdateUser"
            }
        }
    }
}
