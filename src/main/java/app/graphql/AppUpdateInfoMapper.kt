/*
 * Builds the app-update result of GetAppUpdateInfoQuery from a response reader. It reads the four
 * FIELDS entries in order and hands the nested objects and the list to other mappers.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AppUpdateInfoMapper : Function1<ResponseReader, GetAppUpdateInfoQuery.AppUpdateInfo> {
    override fun invoke(reader : ResponseReader) : GetAppUpdateInfoQuery.AppUpdateInfo {
        val r1 = GetAppUpdateInfoQuery.AppUpdateInfo.FIELDS
        // Each !! makes a missing field, nested object or list element throw instead of yielding
        // null.
        return GetAppUpdateInfoQuery.AppUpdateInfo(reader.readString(r1[0])!!, reader.readObject(r1[1], ReleaseNoteReader)!!, reader.readObject(r1[2], ProductNodeMapper)!!, reader.readList(r1[3], DataReaderFunction)!!.map { it!! })
    }
}
