package destination

// The internal deep link that the entry screen opens first is the splash route.
typealias InternalDeepLink = app.deeplink.SplashDeeplink
