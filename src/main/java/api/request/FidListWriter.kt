/*
 * Writes a list of FIDs item by item as custom FID scalars in their list order. An empty list
 * writes no items.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.internal.InputFieldWriter

class FidListWriter(
    private val fids: List<FID>,
) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        fids.forEach { fid ->
            listItemWriter.writeCustom(ScalarType.FID, fid)
        }
    }
}
