/*
 * Subclasses the image loader's request builder so that chained calls hand back the subclass: each
 * override calls the superclass method and casts the result. The casts hold as long as the
 * superclass returns this builder or a copy made by clone, which keeps the runtime class.
 */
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

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * The superclass is used as a raw type, so most overrides are declared to return RequestBuilder or
 * BaseRequestOptions, and callers needing the subclass type still cast.
 */
public class SvgRequestBuilder<TranscodeType> extends RequestBuilder {

    @Override
    public RequestBuilder load(Bitmap bitmap) {
        // Only the bitmap overload adds options, applying DiskCacheStrategy.NONE after loading; the
        // File and Object overloads apply none.
        return (SvgRequestBuilder) super.load((Object) bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @Override
    public RequestBuilder load(File file) {
        // Casting to Object sends the file through the generic model overload.
        return (SvgRequestBuilder<TranscodeType>) super.load((Object) file);
    }

    @Override
    public RequestBuilder load(Object model) {
        return (SvgRequestBuilder<TranscodeType>) super.load(model);
    }


    /**
     * The covariant return type lets a copy be used as this type without a cast.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> clone() {
        return (SvgRequestBuilder) super.clone();
    }


    /**
     * transcodeClass is the resource type the finished request delivers; all arguments pass
     * straight to the superclass.
     */
    public SvgRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder addListener(RequestListener callback) {
        return (SvgRequestBuilder) super.addListener(callback);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return (SvgRequestBuilder) super.apply(options);
    }

    @Override
    public BaseRequestOptions decode(Class type) {
        return (SvgRequestBuilder) super.decode(type);
    }

    @Override
    public BaseRequestOptions lock() {
        return (SvgRequestBuilder) super.lock();
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy policy) {
        return (SvgRequestBuilder) super.diskCacheStrategy(policy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (SvgRequestBuilder) super.downsample(strategy);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> signature(Key key) {
        return (SvgRequestBuilder) super.signature(key);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (SvgRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (SvgRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions useAnimationPool(boolean flag) {
        return (SvgRequestBuilder) super.useAnimationPool(flag);
    }

    /**
     * Passing true skips the memory cache for this request only.
     */
    @Override
    public BaseRequestOptions skipMemoryCache(boolean flag) {
        return (SvgRequestBuilder) super.skipMemoryCache(flag);
    }


    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (SvgRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (SvgRequestBuilder) super.optionalCenterCrop();
    }

    /**
     * The target width and height in pixels are passed unchanged to the superclass.
     */
    @Override
    public BaseRequestOptions override(int width, int height) {
        return (SvgRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (SvgRequestBuilder) super.priority(priority);
    }
}
