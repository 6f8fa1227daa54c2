/*
 * When a batch report upload completes, deletes the local file of every ReportRequest in the
 * batch, but only if the response has no error and its JSON has "success" set to true.
 */
package callbacks

import j5.ReportApi
import j5.ReportRequest
import org.json.JSONException
import t4.ActionSourceA
import t4.ObjectDataMapper

class BatchSuccessCallback(val items: ArrayList<ReportRequest>): ObjectDataMapper.Callback {
    override fun onCompleted(response: ActionSourceA) {
        try {
            if (response.error != null) return
            val jsonObject = response.json
            // getBoolean throws JSONException when "success" is missing or not a boolean, and the
            // catch below then leaves the files in place.
            if (jsonObject != null && jsonObject.getBoolean("success")){
                for (productFragmentReader in items){
                    ReportApi.deleteFile(productFragmentReader.file)
                }
            }
        } catch (e: JSONException){
        }
    }
}
