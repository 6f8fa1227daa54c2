package app.graphql

// Reads one list entry as an object
val ScalarReaderMapper: (r2.n_2.b_2) -> ItemsOperation.Item = { listItemReader ->
    listItemReader.a(ItemMapper)
}
