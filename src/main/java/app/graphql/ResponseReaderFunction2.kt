package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Applied to each list element, and each element is read as a Group object through FileAsB64ResultMapper.
 */
public object DataReaderFunction2 : (ResponseReader.ListItemReader) -> CartTimeScopesQuery.Group  {
  public override fun invoke(reader: ResponseReader.ListItemReader): CartTimeScopesQuery.Group = reader.readObject(FileAsB64ResultMapper)
}
