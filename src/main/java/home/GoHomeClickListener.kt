package home

/** The product recommendation's go-home button: the merged dispatcher's ProductRecommendationFragment case. */
typealias GoHomeClickListener = app.reseller.address.ClickHandler
