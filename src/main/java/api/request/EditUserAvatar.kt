package api.request

import p2.Input

/**
 * iD is typed Any; its writer sends it as a UINT64 scalar.
 */
data class EditUserAvatar(val iD: Any, val iDType: CounterFileIdType) : Input
