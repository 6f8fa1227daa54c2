/*
 * Builds a ProductFragment from a response reader. It reads ProductFragment.FIELDS in index order,
 * 0 through 22, and passes each value positionally to the constructor, so FIELDS and the
 * constructor parameters must stay in the same order. Enum-valued strings are matched by rawValue,
 * and nested objects and lists are delegated to the imported mappers. INSTANCE is the only value.
 */
package app.graphql

import api.request.ProductStatus
import api.request.ProductTypeEnum
import app.fragments.DescriptionReader
import app.fragments.FragmentMapper
import app.fragments.FragmentMapper3
import app.fragments.LineItemMapper
import app.fragments.NodeMapper
import app.fragments.ObjectListReader
import app.fragments.ObjectValueMapper
import app.fragments.ProductFragment
import app.fragments.ReadTypeValue
import app.fragments.ProductFragmentReviewsSummaryMapper
import app.fragments.TimeScopeResponseReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

enum class ProductMapper4 : Function1<ResponseReader, ProductFragment> {

    INSTANCE;

    /**
     * The values forced with !! (indices 0, 1, 2, 4, 5, 7, 8, 9, 14, 17, 18, 19 and 22) throw when
     * the response field is null; the others pass null through. A status string that matches no
     * rawValue becomes ProductStatus.UNKNOWN__, while a null status stays null. Field 8 gets the
     * same UNKNOWN__ fallback but must be present. Each element of field 7 is cast to String, and
     * every mapped list rejects null elements.
     */
    override fun invoke(p1: ResponseReader) = with(p1) {
        ProductFragment(readString(ProductFragment.FIELDS[0])!!, readCustomType<FID>(ProductFragment.FIELDS[1] as ResponseField.CustomTypeField)!!, readString(ProductFragment.FIELDS[2])!!, readString(ProductFragment.FIELDS[3])?.let { rawValue ->
            ProductStatus.values().find { it.rawValue == rawValue } ?: ProductStatus.UNKNOWN__
        }, readCustomType<Any>(ProductFragment.FIELDS[4] as ResponseField.CustomTypeField)!!, readString(ProductFragment.FIELDS[5])!!, readString(ProductFragment.FIELDS[6]), readList(ProductFragment.FIELDS[7], ObjectValueMapper)!!.map { it as String }, readString(ProductFragment.FIELDS[8])!!.let { rawValue ->
            ProductTypeEnum.values().find { it.rawValue == rawValue } ?: ProductTypeEnum.UNKNOWN__
        }, readList(ProductFragment.FIELDS[9], FragmentMapper3)!!.map { it!! }, readList(ProductFragment.FIELDS[10], TimeScopeResponseReader)?.map { it!! }, readList(ProductFragment.FIELDS[11], LineItemMapper)?.map { it!! }, readList(ProductFragment.FIELDS[12], NodeMapper)?.map { it!! }, readList(ProductFragment.FIELDS[13], ReadTypeValue)?.map { it!! }, readCustomType<FID>(ProductFragment.FIELDS[14] as ResponseField.CustomTypeField)!!, readList(ProductFragment.FIELDS[15], ObjectListReader)?.map { it!! }, readList(ProductFragment.FIELDS[16], FragmentMapper)?.map { it!! }, readString(ProductFragment.FIELDS[17])!!, readCustomType<Any>(ProductFragment.FIELDS[18] as ResponseField.CustomTypeField)!!, readObject(ProductFragment.FIELDS[19], DescriptionReader)!!, readObject(ProductFragment.FIELDS[20], ProductFragmentReviewsSummaryMapper), readBoolean(ProductFragment.FIELDS[21]), readBoolean(ProductFragment.FIELDS[22])!!)
    }
}
