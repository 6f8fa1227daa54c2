/*
 * Loads static content for a title into the view model's state. It sets the loading flag, matches
 * the title against StaticContentType values, and runs the use case. It then writes the content on
 * success, or only clears the flag on failure.
 */
package webview.fragments

import app.config.usecase.GetStaticContentUsecase.StaticContentParams
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.exceptions.RunException
import me.jallavo.components.webview.KubeWebViewViewModel
import shop.model.StaticContentType

suspend fun KubeWebViewViewModel.loadContent(title: String) {
    // state.value must already be set; the !! throws if it is null.
    state.value = state.value!!.copy(contentLoading =  true)
    when (val result = getStaticContentUsecase.execute(StaticContentParams(
            StaticContentType.values().firstOrNull{
               it.value == title
            } ?: run {
                state.value = state.value!!.copy(contentLoading = false)
                throw RunException("There isn't any StaticContentID for $title key")
            }
    ))) {
        is Result.Success -> {
            // The content is stored as the base64 string the use case returns; it is not decoded
            // here.
            state.value = state.value!!.copy(content = result.data.base64Content, contentLoading =  false)
        }
        is Result.Failure -> {
            result.errorMessage(stringLoader)
            state.value = state.value!!.copy(contentLoading = false)
        }
    }
}
