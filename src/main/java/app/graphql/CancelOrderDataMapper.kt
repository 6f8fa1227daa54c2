package app.graphql

import kotlin.jvm.internal.Lambda

/**
 * Returns what reader.a yields with ProductMapper, null included.
 */
object CancelOrderDataMapper : Lambda<SetResellingPricesMutation.ResellingPrice?>(1), Function1<r2.n_2.b_2, SetResellingPricesMutation.ResellingPrice?> {
    override fun invoke(reader: r2.n_2.b_2): SetResellingPricesMutation.ResellingPrice? =
        reader.a(ProductMapper)
}
