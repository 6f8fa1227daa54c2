package app.graphql

import app.fragments.OrderFragment
import r2.ResponseReader

/**
 * Reads an OrderFragment from the given reader through OrderFragment.fromReader.
 */
val ScalarReader: (ResponseReader) -> OrderFragment = {

    p -> OrderFragment.fromReader(p)
}
