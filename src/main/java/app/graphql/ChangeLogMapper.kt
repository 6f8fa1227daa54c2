package app.graphql

import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ChangeLogMapper : (ResponseReader) -> LoginResponseFragment {
    /**
     * Delegates entirely to LoginResponseFragment.invoke; LoginResponseMapper uses it for its fragment.
     */
    override fun invoke(reader: ResponseReader): LoginResponseFragment {
        return LoginResponseFragment.fromReader(reader)
    }
}
