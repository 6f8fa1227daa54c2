package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * Every builder from this manager is an AppRequestBuilder, which the casts in l, m and load
     * depend on.
     */
    @Override
    public RequestBuilder as(Class cls) {
        return new AppRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    public RequestBuilder l() {
        // Builds a Bitmap builder with RequestManager.w applied through w_3.
        return (AppRequestBuilder) as(Bitmap.class).w_3(RequestManager.w);
    }

    @Override
    public RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public RequestBuilder load(String str) {
        // String loads start from m(), so they take the resource type m() sets.
        return (AppRequestBuilder) ((AppRequestBuilder) m()).F(str);
    }

    // Options that are not AppRequestOptions are copied into a new AppRequestOptions first.
    @Override
    public void q(RequestOptions requestOptions) {
        // Options that are already AppRequestOptions are passed through without copying.
        if (requestOptions instanceof AppRequestOptions) {
            super.q(requestOptions);
        } else {
            super.q(new AppRequestOptions().asAppOptions(requestOptions));
        }
    }
}
