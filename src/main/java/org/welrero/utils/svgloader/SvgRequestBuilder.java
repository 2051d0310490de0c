package org.welrero.utils.svgloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

import keys.Key;
import keys.Option;
import requests.RequestCallback;
import requests.RequestSettings;
import storage.StoragePolicy;

/**
 * Extends the raw RequestBuilder. Every override casts the result back to SvgRequestBuilder, which
 * only holds while the superclass returns this builder or another SvgRequestBuilder.
 */
public class SvgRequestBuilder<TranscodeType> extends RequestBuilder {

    @Override
    public RequestBuilder D(Bitmap bitmap) {
        // Only the bitmap overload adds options, applying StoragePolicy.PRESET after loading; the
        // File and Object overloads apply none.
        return (SvgRequestBuilder) G(bitmap).w_4(RequestSettings.withPolicy(StoragePolicy.PRESET));
    }

    @Override
    public RequestBuilder E(File file) {
        return (SvgRequestBuilder<TranscodeType>) G(file);
    }

    @Override
    public RequestBuilder F(Object model) {
        return (SvgRequestBuilder<TranscodeType>) G(model);
    }


    @Override
    public SvgRequestBuilder<TranscodeType> c_5() {
        return (SvgRequestBuilder) super.c_5();
    }


    /**
     * Passes every argument unchanged to RequestBuilder.
     */
    public SvgRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder v(RequestCallback callback) {
        return (SvgRequestBuilder) super.v(callback);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        // a delegates to super.w_4, not super.a, so options given through a and w_4 take the same
        // path.
        return (SvgRequestBuilder) super.w_4(options);
    }

    @Override
    public RequestBuilder w_4(BaseRequestOptions options) {
        return (SvgRequestBuilder) super.w_4(options);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns whatever c_5 returns and never calls Object.clone.
        return c_5();
    }

    @Override
    public BaseRequestOptions d(Class type) {
        return (SvgRequestBuilder) super.d(type);
    }

    @Override
    public BaseRequestOptions h() {
        // Does not call super; it only sets G and returns this builder.
        G = true;
        return this;
    }

    @Override
    public BaseRequestOptions e(StoragePolicy policy) {
        return (SvgRequestBuilder) super.e(policy);
    }

    @Override
    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return (SvgRequestBuilder) super.f(strategy);
    }

    /**
     * Unchecked cast to the generic subclass type; the compiler cannot check TranscodeType here.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> q(Key key) {
        return (SvgRequestBuilder) super.q(key);
    }

    @Override
    public BaseRequestOptions p(Option option, Object value) {
        return (SvgRequestBuilder) super.p(option, value);
    }

    @Override
    public BaseRequestOptions j() {
        return (SvgRequestBuilder) super.j();
    }

    @Override
    public BaseRequestOptions u(boolean flag) {
        return (SvgRequestBuilder) super.u(flag);
    }

    @Override
    public BaseRequestOptions r(boolean flag) {
        return (SvgRequestBuilder) super.r(flag);
    }


    @Override
    public BaseRequestOptions k() {
        return (SvgRequestBuilder) super.k();
    }

    @Override
    public BaseRequestOptions i() {
        return (SvgRequestBuilder) super.i();
    }

    @Override
    public BaseRequestOptions m(int first, int second) {
        return (SvgRequestBuilder) super.m(first, second);
    }

    @Override
    public BaseRequestOptions n(Priority priority) {
        return (SvgRequestBuilder) super.n(priority);
    }
}
