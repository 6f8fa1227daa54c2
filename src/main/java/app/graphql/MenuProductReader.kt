/*
 * Builds a GetMenuQuery.MenuProduct in field order: __typename, a custom-typed ID, a meal type
 * matched against MealType wireName values, and products read through ProfileMapper.
 */
package app.graphql

import api.request.MealType
import app.graphql.GetMenuQuery.MenuProduct
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object MenuProductReader : (ResponseReader) -> MenuProduct {
  override operator fun invoke(reader: ResponseReader): MenuProduct {
    val __typename = reader.readString(MenuProduct.FIELDS[0])!!
    val iD = reader.readCustomType<Any>(MenuProduct.FIELDS[1] as ResponseField.CustomTypeField)!!
    val mealType = MenuProduct.FIELDS[2]
    val rawValue = reader.requireString(mealType, "rawValue")
    return MenuProduct(
        __typename = __typename,
        iD = iD,
        // Raw values without a matching constant fall back to UNKNOWN__
        meal = rawValue.let {
          MealType.values().find { it.wireName == rawValue } ?: MealType.UNKNOWN__
        },
        products = reader.readList(MenuProduct.FIELDS[3], ProfileMapper)!!.map {
          it!!
        }
    )
  }
}
