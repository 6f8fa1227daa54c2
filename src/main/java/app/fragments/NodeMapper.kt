package app.fragments

import app.fragments.NodeList.Node
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps one list element: it takes a ListItemReader, not a ResponseReader, and delegates to
 * NodeReader.
 */
object NodeMapper : (ResponseReader.ListItemReader) -> Node {
  override fun invoke(reader: ResponseReader.ListItemReader): Node = reader.readObject<Node>(NodeReader)
}
