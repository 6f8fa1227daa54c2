package receipt

/** Where image downloads are fetched from; the use cases reach its HTTP client through the implementation. */
interface DownloadRepository
