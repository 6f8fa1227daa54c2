/*
 * Builds a product's variation attributes from its variants, keeping only values flagged as
 * variations and giving each attribute every distinct value seen across variants, sorted by
 * attribute id. Values are gathered in a map keyed by attribute id, while the attributes go into a
 * set, and the two are joined when the output Attribute objects are built.
 */
package app.commerce.usecase

import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import receipt.ProductRepository
import shop.model.Attribute
import shop.model.AttributeValue
import shop.model.Product as ProductReader
import shop.model.ProductSelectedAttributeValue
import javax.inject.Inject

class ProductListMapper @Inject constructor(
    repository: ProductRepository,
    stringLoader: ResourceProvider,
    store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : UseCase<ProductListMapper.Params, List<Attribute>>(dispatchers.io) {

    class Params(
        val result: ProductReader,
        val items: List<ProductSelectedAttributeValue>
    )

    override suspend fun doWork(params: Params): List<Attribute> {
        val attributes = mutableSetOf<Attribute>()

        /**
         * A set per id drops a value repeated in several variants, going by AttributeValue
         * equality.
         */
        val attributeValues = mutableMapOf<Long, MutableSet<AttributeValue>>()
        /**
         * A null variants list yields an empty result.
         */
        params.result.variants?.let {
            it.forEach { ev ->
                ev.attributeValues
                    .filter { av -> av.isVariation }
                    .forEach { av ->
                        val id = av.attribute.id
                        if (attributeValues[id] == null) {
                            attributeValues[id] = mutableSetOf()
                        }
                        attributeValues[id]?.add(
                            av
                        )
                        attributes.add(av.attribute)
                    }
            }
        }
        /**
         * Example: variants holding values red and blue of attribute 3 and small of attribute 1
         * give attribute 1 with [small], then attribute 3 with [red, blue].
         */
        return attributes.map {
            Attribute(
                id = it.id,
                name = it.name,
                values = attributeValues[it.id]?.toList() ?: emptyList(),
                type = it.type,
                inputType = it.inputType,
                hasThumbnail = it.hasThumbnail,
                isVariation = it.isVariation
            )

        }
            .sortedWith(IdComparator())
    }

}
