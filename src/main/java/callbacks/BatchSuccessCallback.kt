package callbacks

import j5.j_2
import org.json.JSONException
import t4.q_2
import t4.v_2

class BatchSuccessCallback(val items: ArrayList<ProductFragmentReader>): q_2.b_2 {
    override fun b(response: v_2) {
        try {
            // A non-null d ends handling before the JSON body is read.
            if (response.d != null) return
            val jsonObject = response.a_5
            // getBoolean throws JSONException when "success" is missing or not a boolean; the
            // catch below swallows it, and no item is passed on.
            if (jsonObject != null && jsonObject.getBoolean("success")){
                for (productFragmentReader in items){
                    j_2.a(productFragmentReader.data)
                }
            }
        } catch (e: JSONException){
        }
    }
}
