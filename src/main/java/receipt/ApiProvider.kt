package receipt

/** What hands the repositories the app's HTTP client; app.repository.ApiHolder is one. */
interface ApiProvider
