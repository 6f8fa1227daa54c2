package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertController;
import androidx.lifecycle.d_2;
import androidx.lifecycle.i0_2;

import builders.CoroutineBuilders;

import coroutines.CoroutineContext;

import dialog.DialogData;

import dispatch.ResellerPriceHolder;

import functions.Function0;

import lang.Unit;

import material.AlertDialogBuilder;

import paging.PageReader;

import services.Dispatchers;
import services.FlowCollectorScope;

public class ViewUtils {
    /**
     * 寻找某一个view的儿子，孙子
     */
    public static <T extends View> T findChildView(View parentView, int id) {
        // Only descendants are searched. The parent itself is never returned, even if its own id
        // matches.
        if (!(parentView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) parentView;
        int childCount = viewGroup.getChildCount();
        // Children are searched in index order, so the first match in the first matching subtree
        // wins.
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            View view = child.findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static final FlowCollectorScope getViewModelScope(i0_2 receiver) {
        // One scope per receiver, stored under JOB_KEY. Later calls return the stored one.
        FlowCollectorScope ViewModelScope = (FlowCollectorScope) receiver.a(JOB_KEY);
        if (ViewModelScope != null) {
            return ViewModelScope;
        }

        Dispatchers dispatchers = Dispatchers.INSTANCE;
        Object tag = receiver.c(JOB_KEY, new d_2(
                CoroutineContext.Element.DefaultImpls.plus(CoroutineBuilders.supervisorJob(null, 1), ResellerPriceHolder.dispatcher.getImmediate())));
        return (FlowCollectorScope) tag;
    }

    private static String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    public static String interleave(String firstNum, String secondNum) {
        // firstNum must be as long as secondNum or one char longer. For example, "135" and "24"
        // give "12345".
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

    /**
     * Modal confirm dialog built from dialogData. The positive button runs clickPositive.
     */
    public static final void showConfirmDialog(Context context, DialogData dialogData, Function0<Unit> clickPositive, Function0<Unit> clickNegative) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        String title = dialogData.title;
        AlertController.b_2 params = builder.params;
        params.d = title;
        params.f = dialogData.message;
        String positiveText = dialogData.positiveText;
        PageReader positiveListener = new PageReader(clickPositive, 0);
        params.g = positiveText;
        params.h = positiveListener;
        String negativeText = dialogData.negativeText;
        PageReader negativeListener = new PageReader(null, 1);
        params.i = negativeText;
        params.j = negativeListener;
        builder.create().show();
    }
}
