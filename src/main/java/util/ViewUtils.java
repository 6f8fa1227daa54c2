/*
 * View and dialog helpers. findChildView looks for an id among the descendants of a view while
 * skipping the view itself. interleave merges two strings character by character.
 * showConfirmDialog builds and shows a two-button AlertDialog from a DialogData object and
 * forwards each button to its callback.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dialog.DialogData;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public class ViewUtils {
    /**
     * 寻找某一个view的儿子，孙子
     */
    public static <T extends View> T findChildView(View parentView, int id) {
        // Non-group views have no children and yield null.
        if (!(parentView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) parentView;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            // findViewById also checks the child itself, so the first direct child whose subtree
            // holds the id wins, in child order.
            View view = child.findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static final CoroutineScope getViewModelScope(ViewModel receiver) {
        return ViewModelKt.getViewModelScope(receiver);
    }

    private static String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    /**
     * The first string must be as long as the second or exactly one character longer, otherwise it
     * throws. For example, "135" and "24" give "12345".
     */
    public static String interleave(String firstNum, String secondNum) {
        if ((firstNum.length() - secondNum.length()) < 0 || (firstNum.length() - secondNum.length()) > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder result = new StringBuilder(firstNum.length() + secondNum.length());
        for (int i = 0; i < firstNum.length(); i++) {
            // Adding character from first String if it exists
            result.append(firstNum.charAt(i));
            // Adding character from second String if it exists
            if (secondNum.length() > i)
                result.append(secondNum.charAt(i));
        }

        return result.toString();
    }

    public static final void showConfirmDialog(Context context, DialogData dialogData, Function0<Unit> clickPositive, Function0<Unit> clickNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String title = dialogData.getTitle();
        builder.setTitle(title);
        builder.setMessage(dialogData.getMessage());
        String positiveText = dialogData.getPositiveButtonText();
        builder.setPositiveButton(positiveText, (dialog, which) -> clickPositive.invoke());
        String negativeText = dialogData.getNegativeButtonText();
        // The negative button dismisses the dialog before running its callback. The positive
        // button only runs its callback.
        builder.setNegativeButton(negativeText, (dialog, which) -> {
            dialog.dismiss();
            clickNegative.invoke();
        });
        builder.create().show();
    }
}
