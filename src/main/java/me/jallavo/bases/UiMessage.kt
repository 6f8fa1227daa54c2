/*
 * A sealed set of states a screen shows: dialogs with optional buttons, a text error, Idle or
 * Loading, and full-page Empty or ErrorPage views.
 */
package me.jallavo.bases

sealed class UiMessage {
	
	/**
	 * A null button text or callback means that button has nothing set, and Empty and ErrorPage
	 * always pass null for all four.
	 */
	abstract class DialogMessage(
		val title:String,
		val message:String?,
		val iconRes:Int,
		val confirmText:String?,
		val onConfirm:(()->Unit)?,
		val cancelText:String?,
		val onCancel:(()->Unit)?,
	):UiMessage()
	
	/**
	 * ConfirmDialog, AlertDialog and InfoDialog take the same arguments, so only the class tells
	 * them apart.
	 */
	class ConfirmDialog(
		title:String,
		iconRes:Int,
		message:String?=null,
		confirmText:String?=null,
		onConfirm:(()->Unit)?=null,
		cancelText:String?=null,
		onCancel:(()->Unit)?=null,
	):DialogMessage(title,message,iconRes,confirmText,onConfirm,cancelText,onCancel)
	
	class AlertDialog(
		title:String,
		iconRes:Int,
		message:String?=null,
		confirmText:String?=null,
		onConfirm:(()->Unit)?=null,
		cancelText: String? = null,
		onCancel: (() -> Unit)? = null
	):DialogMessage(title,message,iconRes,confirmText,onConfirm, cancelText, onCancel)
	
	class InfoDialog(
		title:String,
		iconRes:Int,
		message:String?=null,
		confirmText:String?=null,
		onConfirm:(()->Unit)?=null,
		cancelText: String? = null,
		onCancel: (() -> Unit)? = null
		):DialogMessage(title,message,iconRes,confirmText,onConfirm, cancelText, onCancel)
	
	data class Error(
		val text:String
	):UiMessage()
	
	object Idle:UiMessage()
	object Loading:UiMessage()

	/**
	 * A page that shows only an icon and texts in place of the content: an empty list, or an error.
	 */
	class Empty(title:String, iconRes:Int, message:String?):DialogMessage(title,message,iconRes,null,null,null,null)

	/**
	 * The title is always an empty string.
	 */
	class ErrorPage(message:String, iconRes:Int):DialogMessage("",message,iconRes,null,null,null,null)

	/**
	 * Content returns Idle itself, so Content == Idle is true.
	 */
	companion object {
		/** Content is shown: the same state as Idle. */
		val Content: UiMessage get() = Idle
	}
}
