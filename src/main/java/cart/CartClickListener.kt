package cart

/** The product collection's cart button: the merged dispatcher's ProductCollectionFragment case. */
typealias CartClickListener = app.reseller.address.ClickHandler
