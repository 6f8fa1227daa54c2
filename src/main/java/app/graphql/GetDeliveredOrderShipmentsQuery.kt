/*
 * Defines an Apollo GraphQL query that sends one DeliveryOrderShipmentListRequest as the variable
 * body and turns the reply into a Data tree holding the delivered shipments and their total. On
 * the way out, the variables object writes body into the request and composeRequestBody hands this
 * operation to OperationRequestBodyComposer together with the document text and the operation id.
 * On the way back, every parse overload ends in SimpleOperationResponseParser, which reads the
 * JSON through the DataFieldMapper that responseFieldMapper returns. The nested types keep their
 * ResponseField descriptors in companion arrays, and the mappers read those arrays by index, so
 * array order and reading order must agree.
 */
package app.graphql

import api.request.DeliveryOrderShipmentListRequest
import app.fragments.OrderShipmentFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Only body is a constructor property, so two queries with equal request objects are equal and
 * share one hashCode under the data class rules.
 */
data class GetDeliveredOrderShipmentsQuery(
        val body: DeliveryOrderShipmentListRequest
) : Query<GetDeliveredOrderShipmentsQuery.Data, GetDeliveredOrderShipmentsQuery.Data, Operation.Variables> {
     /**
      * Marked transient so Java serialization skips this anonymous object; being outside the
      * constructor, it is also left out of equals, hashCode and toString.
      */
     @Transient
     private val variables = object : Operation.Variables()  {
          // Writes the request variables when the request body is composed; the key "body" must
          // match the $body variable declared in QUERY_DOCUMENT, or the server gets no value for
          // that required argument.
          override fun marshaller(): InputFieldMarshaller {
               // The writer lambda serializes the request through body.toWriter() as a nested
               // input object rather than as a scalar.
               return InputFieldMarshaller {
                    writer ->
                    writer.writeObject("body", body.toWriter())
               }
          }

          // Builds a new map on each call that holds the raw request object under "body", without
          // converting it to input fields the way the marshaller does.
          override fun valueMap(): Map<String, Any> {
               val result = mutableMapOf<String, Any>()
               result["body"] = body
               return result
          }

     }

     /**
      * Returns the shared companion name, so every instance reports the same operation name,
      * whatever its body.
      */
     override fun name(): OperationName  = OPERATION_NAME

     /**
      * Passes both flags through unchanged: autoPersistQueries and withQueryDocument decide
      * whether the operation id, the full document text or both go into the JSON body.
      */
     override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                         scalarTypeAdapters: ScalarTypeAdapters): ByteString {
          return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
     }

     /**
      * All parse overloads end here; SimpleOperationResponseParser reads the source and maps the
      * data part through responseFieldMapper.
      */
     override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetDeliveredOrderShipmentsQuery.Data> =
         com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

     /**
      * Copies the bytes into a fresh okio Buffer so that they can be read as a BufferedSource by
      * the overload above.
      */
     override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetDeliveredOrderShipmentsQuery.Data> =
         parse(okio.Buffer().write(byteString), scalarTypeAdapters)

     /**
      * Uses ScalarTypeAdapters.DEFAULT, so only the built-in scalar conversions are available when
      * no adapters are given.
      */
     override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetDeliveredOrderShipmentsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

     override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetDeliveredOrderShipmentsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

     /**
      * Fixes autoPersistQueries to false and withQueryDocument to true, so this form always sends
      * the full query text.
      */
     override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
         OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

     override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

     /**
      * Returns the constant hash string from the companion, the same for every instance.
      */
     override fun operationId(): String = OPERATION_ID

     /**
      * Creates a new mapper on each call; the mapper holds no state, so instances are
      * interchangeable.
      */
     override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

     override fun queryDocument(): String  = QUERY_DOCUMENT

     override fun variables(): Operation.Variables  = variables

     /**
      * Data is both the raw and the wrapped type here, so the parsed value passes through
      * unchanged, including null.
      */
     override fun wrapData(data: Data?): Data?  = data

     /**
      * Root of the parsed reply; its single property is filled from the top-level
      * DeliveredOrderShipments field.
      */
     data class Data(val deliveredOrderShipments: DeliveredOrderShipments) : Operation.Data {
         /**
          * Building the marshaller succeeds, but invoking it throws UnsupportedOperationException,
          * so this Data can be read from a reply yet not written back out through this marshaller.
          */
         override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
             com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

          companion object {
               /**
                * One non-optional object field whose Request argument is bound to the variable
                * named body, mirroring DeliveredOrderShipments(Request: $body) in the document.
                */
               val FIELDS = arrayOf(ResponseField.forObject("DeliveredOrderShipments",
                       "DeliveredOrderShipments", mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, null))
          }
     }

     /**
      * Holds the reply's type name, the list of shipments and DeliveredTotal; list entries are
      * typed nullable, so null items in the JSON array are kept as null elements.
      */
     data class DeliveredOrderShipments(val __typename: String, val deliveredOrderShipments: List<DeliveredOrderShipment?>, val deliveredTotal: Int) {
          companion object {
               /**
                * Index 0 is __typename, 1 is the shipment list and 2 is DeliveredTotal; both
                * DataFieldMapper and DeliveredOrderShipmentsReader read by these positions, so
                * inserting or reordering an entry shifts every later read.
                */
               val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),

                       ResponseField.forList("DeliveredOrderShipments", "DeliveredOrderShipments",
                               null, false, null),
                       ResponseField.forInt("DeliveredTotal", "DeliveredTotal", null, false, null)
               )
          }
     }

     /**
      * One shipment entry: its GraphQL type name plus the OrderShipmentFragment data grouped under
      * fragments.
      */
     data class DeliveredOrderShipment(val __typename: String, val fragments: Fragments) {
          companion object {
               val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                       ResponseField.forString("__typename", "__typename", null, false, null))
          }

          /**
           * Wraps the OrderShipmentFragment selection that the document spreads into every
           * shipment entry.
           */
          data class Fragments(val orderShipmentFragment: OrderShipmentFragment)  {
               companion object {
                    /**
                     * A single fragment descriptor keyed on __typename, which ties the fragment's
                     * fields to the same JSON object as the entry.
                     */
                    val FIELDS = arrayOf(
                            ResponseField.forFragment("__typename", "__typename", null
                            )
                    )
               }
          }
     }


     /**
      * Turns the data object of a reply into Data by reading the root field and then its three
      * nested fields.
      */
     class DataFieldMapper: ResponseFieldMapper<Data>   {
          override fun map(reader: ResponseReader): Data {
               // Reads the root object with a nested lambda whose reader parameter shadows the
               // outer one, then fills DeliveredOrderShipments by FIELDS index just like
               // DeliveredOrderShipmentsReader. A null root object, type name or list fails at the
               // !! operators with NullPointerException rather than yielding a partial Data.
               return Data(
                       deliveredOrderShipments = reader.readObject(Data.FIELDS[0]) { reader ->
                                         DeliveredOrderShipments(
                                                 __typename = reader.readString(DeliveredOrderShipments.FIELDS[0])!!,
                                                 deliveredOrderShipments = reader.readList(DeliveredOrderShipments.FIELDS[1], FirstChildMapper)!!,
                                                 deliveredTotal = reader.requireInt(DeliveredOrderShipments.FIELDS[2])
                                         )
                               }!!)
          }

     }

     /**
      * Constants shared by every instance: the operation name, the minified document and the
      * operation id.
      */
     companion object {
          /**
           * Fixed name matching the operation declared at the top of QUERY_DOCUMENT.
           */
          val OPERATION_NAME : OperationName = object : OperationName {
               override fun name(): String  {
                    return "GetDeliveredOrderShipments"
               }
          }
          /**
           * Minified once, when the companion is initialized. The text has to carry every fragment
           * definition that the selections use, directly or through other fragments, because the
           * server rejects a spread whose fragment is not defined in the same document. Any field
           * added here needs a matching descriptor and reader in the Kotlin types, or it is
           * fetched but never mapped. $body is declared non-null, so a request without it is
           * rejected by the server.
           */
          val QUERY_DOCUMENT : String =  QueryDocumentMinifier.minify("query GetDeliveredOrderShipments(\$body: DeliveryOrderShipmentListRequest!) {\n" +
                  "  DeliveredOrderShipments(Request: \$body) {\n" +
                  "    __typename\n" +
                  "    DeliveredOrderShipments {\n" +
                  "      __typename\n" +
                  "      ...OrderShipmentFragment\n" +
                  "    }\n" +
                  "    DeliveredTotal\n" +
                  "  }\n" +
                  "}\n" +
                  "fragment OrderShipmentFragment on OrderShipment {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  DeliveryStatus\n" +
                  "  TranslatedDeliveryStatus\n" +
                  "  DeliveryDate\n" +
                  "  DeliveryAddress\n" +
                  "  Date\n" +
                  "  FoodDates\n" +
                  "  OrderItem {\n" +
                  "    __typename\n" +
                  "    ID\n" +
                  "    Variant {\n" +
                  "      __typename\n" +
                  "      ...VariantWithProductFragment\n" +
                  "    }\n" +
                  "    Price\n" +
                  "    PayablePrice\n" +
                  "    ResellerPrice\n" +
                  "    Discount\n" +
                  "    Quantity\n" +
                  "    Duration\n" +
                  "    IsSubscription\n" +
                  "    DeliveryStatus\n" +
                  "    TranslatedDeliveryStatus\n" +
                  "    DeliveryDate\n" +
                  "    NextPaymentDate\n" +
                  "    NextPaymentRemainedDays\n" +
                  "    Pausable {\n" +
                  "      __typename\n" +
                  "      ...ResultWithReasonFragment\n" +
                  "    }\n" +
                  "    Resumable {\n" +
                  "      __typename\n" +
                  "      ...ResultWithReasonFragment\n" +
                  "    }\n" +
                  "    Cancelable {\n" +
                  "      __typename\n" +
                  "      ...ResultWithReasonFragment\n" +
                  "    }\n" +
                  "  }\n" +
                  "  Cancelable {\n" +
                  "    __typename\n" +
                  "    ...ResultWithReasonFragment\n" +
                  "  }\n" +
                  "  Changeable {\n" +
                  "    __typename\n" +
                  "    ...ResultWithReasonFragment\n" +
                  "  }\n" +
                  "}\n" +
                  "fragment ResultWithReasonFragment on ResultWithReason {\n" +
                  "  __typename\n" +
                  "  Result\n" +
                  "  Reason\n" +
                  "}\n" +
                  "fragment VariantWithProductFragment on Variant {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  AttributesValues {\n" +
                  "    __typename\n" +
                  "    ...AttributeValueFragment\n" +
                  "  }\n" +
                  "  Product {\n" +
                  "    __typename\n" +
                  "    ...productCardFragment\n" +
                  "  }\n" +
                  "  VariantPrices {\n" +
                  "    __typename\n" +
                  "    ...VariantPriceFragment\n" +
                  "  }\n" +
                  "  InventoryIsLow\n" +
                  "}\n" +
                  "fragment AttributeValueFragment on AttributeValue {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  Value\n" +
                  "  Sort\n" +
                  "  AttributeID\n" +
                  "  IsVariationAttributeValue\n" +
                  "  Attribute {\n" +
                  "    __typename\n" +
                  "    ID\n" +
                  "    Name\n" +
                  "    DisplayName\n" +
                  "    InputType\n" +
                  "    AttributeType\n" +
                  "    HasThumbnail\n" +
                  "  }\n" +
                  "}\n" +
                  "fragment productCardFragment on Product {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  Type\n" +
                  "  Name\n" +
                  "  StatusEnum\n" +
                  "  Likes\n" +
                  "  Images {\n" +
                  "    __typename\n" +
                  "    ...FileFragment\n" +
                  "  }\n" +
                  "  GeneralImages {\n" +
                  "    __typename\n" +
                  "    ...FileFragment\n" +
                  "  }\n" +
                  "  AttributeValueImages {\n" +
                  "    __typename\n" +
                  "    ...AttributeValueImageFragment\n" +
                  "  }\n" +
                  "  DefaultVariant {\n" +
                  "    __typename\n" +
                  "    ...VariantFragment\n" +
                  "  }\n" +
                  "  Variants {\n" +
                  "    __typename\n" +
                  "    ...VariantFragment\n" +
                  "  }\n" +
                  "  Commission\n" +
                  "  SingleShipping\n" +
                  "  Description\n" +
                  "  PlainDescription\n" +
                  "  DiscountedSellingPrice\n" +
                  "  DiscountPercentage\n" +
                  "  SellingPrice\n" +
                  "  CategoryID\n" +
                  "  RRPPrice\n" +
                  "  ReviewsSummary {\n" +
                  "    __typename\n" +
                  "    ...ReviewsSummaryFragment\n" +
                  "  }\n" +
                  "  IsBookmarked\n" +
                  "}\n" +
                  "fragment FileFragment on File {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  URL\n" +
                  "  Category\n" +
                  "  IDType\n" +
                  "  Meta\n" +
                  "}\n" +
                  "fragment AttributeValueImageFragment on AttributeValueImage {\n" +
                  "  __typename\n" +
                  "  Key\n" +
                  "  Images {\n" +
                  "    __typename\n" +
                  "    ...FileFragment\n" +
                  "  }\n" +
                  "}\n" +
                  "fragment VariantFragment on Variant {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  VariantPrices {\n" +
                  "    __typename\n" +
                  "    ...VariantPriceFragment\n" +
                  "  }\n" +
                  "  AttributesValues {\n" +
                  "    __typename\n" +
                  "    ...AttributeValueFragment\n" +
                  "  }\n" +
                  "  InventoryIsLow\n" +
                  "}\n" +
                  "fragment VariantPriceFragment on VariantPrice {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  Type\n" +
                  "  VariantID\n" +
                  "  SellingPrice\n" +
                  "  RRPPrice\n" +
                  "  BasePrice\n" +
                  "  Commission\n" +
                  "  MinResellingPrice\n" +
                  "  MaxResellingPrice\n" +
                  "  DiscountPercentage\n" +
                  "  DiscountedSellingPrice\n" +
                  "  Discounts {\n" +
                  "    __typename\n" +
                  "    ...DiscountRuleFragment\n" +
                  "  }\n" +
                  "  Promotion {\n" +
                  "    __typename\n" +
                  "    ...DiscountFragment\n" +
                  "  }\n" +
                  "}\n" +
                  "fragment DiscountRuleFragment on VariantPriceDiscount {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  StartCount\n" +
                  "  CountType\n" +
                  "  DiscountType\n" +
                  "  StartCount\n" +
                  "  DiscountAmount\n" +
                  "  EndCount\n" +
                  "  Description {\n" +
                  "    __typename\n" +
                  "    ...DiscountDescriptionFragment\n" +
                  "  }\n" +
                  "}\n" +
                  "fragment DiscountDescriptionFragment on DiscountDescription {\n" +
                  "  __typename\n" +
                  "  Parameters\n" +
                  "  Template\n" +
                  "}\n" +
                  "fragment DiscountFragment on Discount {\n" +
                  "  __typename\n" +
                  "  ID\n" +
                  "  Name\n" +
                  "  Description {\n" +
                  "    __typename\n" +
                  "    ...DiscountDescriptionFragment\n" +
                  "  }\n" +
                  "  Type\n" +
                  "  PublicCode {\n" +
                  "    __typename\n" +
                  "    ID\n" +
                  "    Code\n" +
                  "  }\n" +
                  "  Amount\n" +
                  "  IsFlash\n" +
                  "  IsPromotion\n" +
                  "  EndDate\n" +
                  "}\n" +
                  "fragment ReviewsSummaryFragment on ReviewsSummary {\n" +
                  "  __typename\n" +
                  "  Total\n" +
                  "  Stars\n" +
                  "}")

          /**
           * Constant identifier for this operation, returned by operationId() and used by
           * OperationRequestBodyComposer; it has to change together with QUERY_DOCUMENT whenever
           * the document text changes.
           */
          val OPERATION_ID : String = "8a1e143686d28df3bfd1611377ff7adc60d27f81a03df078b8f36e09a13c37d5"

     }
}
