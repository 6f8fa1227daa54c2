/*
 * Pairs a Variant with an optional price list and nullable final price.
 */
package shop.model

data class SelectedProductVariant(
	val variant: Variant,
	
	val variantPrice: List<VariantPrice>?,
	
	val finalPrice: VariantPrice?,
)
