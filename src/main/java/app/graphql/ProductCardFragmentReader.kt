package app.graphql

import app.fragments.ProductCardFragment

object ProductCardFragmentReader : Function1<r2.n_2, ProductCardFragment> {
    /**
     * Wraps the fragment's invoke so it can be passed as a plain function value.
     */
    override fun invoke(reader: r2.n_2): ProductCardFragment {
        return ProductCardFragment.invoke(reader)
    }

}
