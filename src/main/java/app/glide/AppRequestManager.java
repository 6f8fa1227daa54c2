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
     * Every builder from this manager is an AppRequestBuilder, which the casts in asBitmap, asDrawable and load
     * depend on.
     */
    @Override
    public RequestBuilder as(Class cls) {
        return new AppRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // Builds a Bitmap builder with the bitmap decode options applied.
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(String str) {
        // String loads start from asDrawable(), so they take the resource type it sets.
        return (AppRequestBuilder) ((AppRequestBuilder) asDrawable()).load(str);
    }

    // Options that are not AppRequestOptions are copied into a new AppRequestOptions first.
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already AppRequestOptions are passed through without copying.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().asAppOptions(requestOptions));
        }
    }
}
