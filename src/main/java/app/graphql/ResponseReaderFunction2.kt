package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Applied to each list element, and each element is read as a Group2 object through Group2Mapper.
 */
public object DataReaderFunction2 : (ResponseReader.ListItemReader) -> Group2Operation.Group2  {
  public override fun invoke(reader: ResponseReader.ListItemReader): Group2Operation.Group2 = reader.readObject(Group2Mapper)
}
