package app.graphql

import app.fragments.FileBase64Fragment

/**
 * All field reading is delegated to FileBase64Fragment.DEFAULT.
 */
val DiscountFragmentMapper: (r2.n_2) -> FileBase64Fragment = {
  FileBase64Fragment.DEFAULT.map(it)
}
