/*
 * Reads each list element as a GetAppUpdateInfoQuery.Market object using FileBase64ResultMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

public object DataReaderFunction : (ResponseReader.ListItemReader) -> GetAppUpdateInfoQuery.Market  {
  public override fun invoke(reader: ResponseReader.ListItemReader): GetAppUpdateInfoQuery.Market = reader.readObject(FileBase64ResultMapper)
}
