/*
 * Defines the GetAppUpdateInfo GraphQL query, which takes no variables and asks for the android
 * app update info: its release note, version and market list, each selected through a fragment.
 * The query text is minified once in the companion object and returned by queryDocument(). Request
 * bodies are built by OperationRequestBodyComposer, and responses are parsed by
 * SimpleOperationResponseParser, which reads Data through ResponseMapper. The nested data classes
 * mirror the shape of the query, and each companion FIELDS array lists the response fields that
 * readers fetch by index.
 */
package app.graphql

import app.fragments.MargetFragment
import app.fragments.ReleaseInfoFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * GetAppUpdateInfo
 */
class GetAppUpdateInfoQuery : Query<GetAppUpdateInfoQuery.Data, GetAppUpdateInfoQuery.Data, Operation.Variables> {
	
	override fun operationId(): String {
		return OPERATION_ID
	}
	
	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}
	
	override fun variables(): Operation.Variables {
		return Operation.EMPTY_VARIABLES
	}
	
	/**
	 * The wrapped type and the data type are the same class, so the data is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}
	
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseMapper()
	}
	
	/**
	 * The overload that takes only adapters calls this composer with optimizeVariables false and
	 * withNulls true.
	 */
	override fun composeRequestBody(optimizeVariables: Boolean, withNulls: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, optimizeVariables, withNulls, scalarTypeAdapters)
	}

	override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAppUpdateInfoQuery.Data> =
	    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into a new okio Buffer so that the BufferedSource overload can parse them.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAppUpdateInfoQuery.Data> =
	    parse(okio.Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT and delegate to the
	 * overloads that take adapters.
	 */
	override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetAppUpdateInfoQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetAppUpdateInfoQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	/**
	 * Uses the default adapters, so it also composes with optimizeVariables false and withNulls
	 * true.
	 */
	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
	
	override fun name(): OperationName {
		return OPERATION_NAME
	}
	
	companion object {
		@JvmField
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name() = "GetAppUpdateInfo"
		}
		
		/**
		 * The minified GraphQL document.
		 */
		@JvmField
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |query GetAppUpdateInfo {
            |  AppUpdateInfo(Type: android) {
            |    __typename
            |    ReleaseNote {
            |      __typename
            |      ...ReleaseInfoFragment
            |    }
            |    Version {
            |      __typename
            |      ...Version
            |    }
            |    Markets {
            |      __typename
            |      ...MargetFragment
            |    }
            |  }
            |}
            |fragment ReleaseInfoFragment on ReleaseNote {
            |  __typename
            |  Title
            |  Description
            |  Important
            |  MoreInfoURL
            |  Updates {
            |    __typename
            |    ...ReleaseNoteFragment
            |  }
            |}
            |fragment ReleaseNoteFragment on AppUpdate {
            |  __typename
            |  Version
            |  NewFeatures
            |  BugFixes
            |}
            |fragment Version on Version {
            |  __typename
            |  Latest
            |  LatestCode
            |  ReleaseDate
            |  Minimum
            |  MinimumCode
            |  MinimumPrompt
            |  MinimumPromptCode
            |}
            |fragment MargetFragment on Market {
            |  __typename
            |  Url
            |  Name
            |  Description
            |  Type
            |}
            """.trimMargin())
		
		/**
		 * The operation id of this query.
		 */
		const val OPERATION_ID = "b03af6f9f9d4a5e4682cd0d3d84e459fb5ee9b35ad331355bbd9a47207a025c6"
	}
	
	/**
	 * Top-level object of the response. Its FIELDS entries are all marked non-null, yet the
	 * markets list may still hold null entries.
	 */
	data class AppUpdateInfo(
			val __typename: String,
			
			/**
			 * Release notes information
			 */
			val releaseNote: ReleaseNote,
			
			/**
			 * Version tracking
			 */
			val version: Version,
			
			/**
			 * List of markets
			 */
			val markets: List<Market?>) {
		
		/**
		 * Entries run in the order __typename, ReleaseNote, Version, Markets. Any reader that
		 * fetches them by index depends on this order.
		 */
		companion object {
			@JvmField
			val FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("ReleaseNote", "ReleaseNote", null, false, null),
					ResponseField.forObject("Version", "Version", null, false, null),
					ResponseField.forList("Markets", "Markets", null, false, null)
			)
		}
	}


	
	/**
	 * Keeps the object's typename together with the ReleaseInfoFragment that is read from the same
	 * object, not from a separate field.
	 */
	data class ReleaseNote(
			val __typename: String,
			val fragments: Fragments
	) {
		
		data class Fragments(
				val releaseInfoFragment: ReleaseInfoFragment
		) {
			
			/**
			 * The fragment entry is keyed on __typename, which the query selects inside every
			 * sub-object.
			 */
			companion object {
				@JvmField
				val FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
			}
		}
		
		companion object {
			@JvmField
			val FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)
		}
	}
	
	/**
	 * Wraps the Version fragment data, which is returned as part of the AppUpdateInfo object.
	 */
	data class Version(
			val __typename: String,
			val fragments: Fragments
	) {
		
		/**
		 * The type is fully qualified because this nested class has the same simple name, Version,
		 * as the fragment class.
		 */
		data class Fragments(
				val version: app.fragments.Version
		) {
			
			companion object {
				@JvmField
				val FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
			}
		}
		
		companion object {
			@JvmField
			val FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)
		}
	}
	
	/**
	 * One element of the markets list, holding the MargetFragment data for that market.
	 */
	data class Market(
			val __typename: String,
			val fragments: Fragments
	) {
		
		data class Fragments(
				val margetFragment: MargetFragment
		) {
			
			companion object {
				@JvmField
				val FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
			}
		}
		
		companion object {
			@JvmField
			val FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)
		}
	}
	
	/**
	 * Root of the query result, with the single AppUpdateInfo object.
	 */
	data class Data(
			val appUpdateInfo: AppUpdateInfo
	) : Operation.Data {
	    /**
	     * Writing this data back to a response is not supported, and running the returned
	     * marshaller throws UnsupportedOperationException.
	     */
	    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
	        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

		
		companion object {
			/**
			 * The argument map passes Type as android, which matches the AppUpdateInfo(Type:
			 * android) argument in the query text.
			 */
			@JvmField
			val FIELDS = arrayOf(
					ResponseField.forObject("AppUpdateInfo", "AppUpdateInfo", mapOf("Type" to "android"), false, null)
			)
		}
	}
	
	
	/**
	 * Reads [Data] from the response.
	 */
	class ResponseMapper() : ResponseFieldMapper<Data> {
		
		/**
		 * Reads the object described by Data.FIELDS[0] with AppUpdateInfoMapper. If the reader
		 * returns null, the !! throws NullPointerException and the whole map call fails.
		 */
		override fun map(responseReader: ResponseReader): Data {
			return Data(
					appUpdateInfo = responseReader.readObject<AppUpdateInfo>(Data.FIELDS[0], AppUpdateInfoMapper)!!
			)
		}
	}
}
