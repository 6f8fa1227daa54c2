/*
 * Carries a yes/no outcome with an optional explanation, read from a GraphQL response. fromReader
 * reads typename, Result and Reason in FIELDS order. The typename must be present, Result goes
 * through requireBoolean, and Reason may be null. equals, hashCode and toString cover all three
 * properties.
 */
package app.fragments

import app.graphql.requireBoolean
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class ResultWithReasonFragment(
	@NotNull val __typename: String,
	val result: Boolean,
	@Nullable val reason: String?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ResultWithReasonFragment) return false
		if (__typename != other.__typename) return false
		if (result != other.result) return false
		if (reason != other.reason) return false
		return true
	}

	/**
	 * The accumulator is named result1 because result is the Boolean property. Example: result
	 * true with a null reason gives (31*h + 1)*31 + 0, where h is the typename hash.
	 */
	override fun hashCode(): Int {
		var result1 = __typename.hashCode()
		// a boolean counts as 1 or 0
		result1 = 31 * result1 + (if (result) 1 else 0)
		result1 = 31 * result1 + (reason?.hashCode() ?: 0)
		return result1
	}

	override fun toString(): String {
		return "ResultWithReasonFragment(__typename=$__typename, result=$result, reason=$reason)"
	}

	companion object {
		@JvmField val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forBoolean("Result", "Result", null, false, null),
			ResponseField.forString("Reason", "Reason", null, true, null)
		)

		@JvmStatic fun fromReader(reader: ResponseReader): ResultWithReasonFragment {
			val fields = FIELDS
			return ResultWithReasonFragment(
				__typename = reader.readString(fields[0])!!,
				result = reader.requireBoolean(fields[1]),
				reason = reader.readString(fields[2])
			)
		}
	}
}
