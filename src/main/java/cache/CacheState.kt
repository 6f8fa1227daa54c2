package cache

/** The reseller shipping step's own screen state; it keeps nothing yet. */
class CacheState
