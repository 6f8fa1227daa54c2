/*
 * Names the custom GraphQL scalars that the request writers tag their values with, giving each one
 * a GraphQL type name and the class its values map to. The library's ScalarType is imported under
 * an alias because this enum uses the same name in the package.
 */
package api.request

import com.apollographql.apollo.api.ScalarType as ScalarKind

enum class ScalarType : ScalarKind {
  ATTRIBUTESVALUESREQUEST {
    override fun typeName(): String = "AttributesValuesRequest"

    override fun className(): String = "me.jallavo.graphql.AttributesValuesRequest"
  },
  FID {
    override fun typeName(): String = "FID"

    override fun className(): String = "me.jallavo.bases.FID"
  },
  FILEMETADATA {
    override fun typeName(): String = "FileMetaData"

    override fun className(): String = "me.jallavo.bases.FileMetaData"
  },
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
  /**
   * MAP, TIME and UINT64 all map to kotlin.Any, which is why values written under them, such as
   * CityID or GatewayID, are typed Any?.
   */
  MAP {
    override fun typeName(): String = "Map"

    override fun className(): String = "kotlin.Any"
  },
  TIME {
    override fun typeName(): String = "Time"

    override fun className(): String = "kotlin.Any"
  },
  UINT64 {
    override fun typeName(): String = "Uint64"

    override fun className(): String = "kotlin.Any"
  },
  UPLOAD {
    override fun typeName(): String = "Upload"

    override fun className(): String = "com.apollographql.apollo.api.FileUpload"
  }
}
