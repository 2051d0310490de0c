/*
 * Narrows the return types of the option setters so that chains keep SvgRequestOptions. Each
 * override calls the superclass and casts the result, which holds while the superclass returns
 * this object or a clone of it.
 */
package org.welrero.utils.svgloader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class SvgRequestOptions extends RequestOptions {


    /**
     * Merges the settings made in other onto this object and returns it already typed as
     * SvgRequestOptions, so callers need no cast.
     */
    public SvgRequestOptions applySvgOptions(BaseRequestOptions<?> other) {
        return (SvgRequestOptions) super.apply(other);
    }



    @Override
    public RequestOptions apply(BaseRequestOptions options) {
        // Sends apply through applySvgOptions, so both entry points share the same call and cast.
        return applySvgOptions(options);
    }

    @Override
    public RequestOptions decode(Class type) {
        return (SvgRequestOptions)super.decode(type);
    }

    @Override
    public RequestOptions lock() {
        return (SvgRequestOptions)super.lock();
    }

    /**
     * Gives a separate copy that can be changed without affecting this one.
     */
    @Override
    public RequestOptions clone() {
        return (SvgRequestOptions)super.clone();
    }


    @Override
    public RequestOptions autoClone() {
        return (SvgRequestOptions)super.autoClone();
    }
    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy policy) {
        return (SvgRequestOptions)super.diskCacheStrategy(policy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return (SvgRequestOptions)super.downsample(strategy);
    }

    @Override
    public RequestOptions signature(Key key) {
        return (SvgRequestOptions)super.signature(key);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        return (SvgRequestOptions)super.set(option, value);
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (SvgRequestOptions)super.optionalCenterInside();
    }

    @Override
    public RequestOptions useAnimationPool(boolean flag) {
        return (SvgRequestOptions)super.useAnimationPool(flag);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean flag) {
        return (SvgRequestOptions)super.skipMemoryCache(flag);
    }



    @Override
    public RequestOptions optionalFitCenter() {
        return (SvgRequestOptions)super.optionalFitCenter();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (SvgRequestOptions)super.optionalCenterCrop();
    }

    @Override
    public RequestOptions override(int width, int height) {
        return (SvgRequestOptions)super.override(width, height);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (SvgRequestOptions)super.priority(priority);
    }
}
