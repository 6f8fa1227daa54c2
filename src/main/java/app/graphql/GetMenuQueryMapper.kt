/*
 * Turns a GetMenu response into GetMenuQuery.Data by walking the nested objects with a
 * ResponseReader: first Menus, then each Row, its MenuProduct and that product's Product list.
 * Every field is read by its index in the matching FIELDS array. Required reads use !!, so a null
 * type name, ID, Date, MenuProductID, MenuProduct, Products list or fragment throws
 * NullPointerException. Only the Rows list, its entries and the Products entries may be null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import api.request.MealType
import app.fragments.ProductCardFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

class GetMenuQueryMapper : ResponseFieldMapper<GetMenuQuery.Data> {

    override fun map(responseReader: ResponseReader): GetMenuQuery.Data {
        return responseReader
            .readObject(GetMenuQuery.Data.FIELDS[0]) { m ->
                GetMenuQuery.Menus(m.readString(GetMenuQuery.Menus.FIELDS[0])!!, m.readList(GetMenuQuery.Menus.FIELDS[1]) { item ->
                    item.readObject { r ->
                        val f = GetMenuQuery.Row.FIELDS
                        // Row fields 1 to 3 are cast to CustomTypeField so that readCustomType can
                        // apply the registered scalar adapters.
                        GetMenuQuery.Row(r.readString(f[0])!!, r.readCustomType<Any>(f[1] as ResponseField.CustomTypeField)!!,
                            r.readCustomType<Any>(f[2] as ResponseField.CustomTypeField)!!,
                            r.readCustomType<Any>(f[3] as ResponseField.CustomTypeField)!!,
                            r.readObject(f[4]) { p ->
                                val g = GetMenuQuery.MenuProduct.FIELDS
                                // Meal is read as its raw string and matched against each MealType
                                // rawValue. A string that matches none of them becomes
                                // MealType.UNKNOWN__ instead of failing.
                                val meal = p.readString(g[2])!!
                                GetMenuQuery.MenuProduct(p.readString(g[0])!!, p.readCustomType<Any>(g[1] as ResponseField.CustomTypeField)!!,
                                    MealType.values().firstOrNull { it.rawValue == meal } ?: MealType.UNKNOWN__,
                                    p.readList(g[3]) { i ->
                                        i.readObject { c ->
                                            GetMenuQuery.Product(c.readString(GetMenuQuery.Product.FIELDS[0])!!,
                                                GetMenuQuery.Product.Fragments(c.readFragment(GetMenuQuery.Product.Fragments.FIELDS[0]) { ProductCardFragment(it) }!!))
                                        }
                                    }!!)
                            }!!)
                    }
                })
            }!!
            .let {
                GetMenuQuery.Data(it)
            }
    }
}
