package org.welrero.utils.svgloader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import keys.Key;
import keys.Option;
import requests.RequestSettings;
import storage.StoragePolicy;

/**
 * Each override casts the superclass result to SvgRequestOptions, so chained calls keep the
 * subclass type. A cast throws ClassCastException if the superclass ever returns an object of
 * another type.
 */
public final class SvgRequestOptions extends RequestSettings {


    public SvgRequestOptions applySvgOptions(BaseRequestOptions<?> other) {
        return (SvgRequestOptions) super.a(other);
    }



    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        // Sends a through applySvgOptions, so both entry points share the same call and cast.
        return applySvgOptions(options);
    }

    @Override
    public BaseRequestOptions d(Class type) {
        return (SvgRequestOptions)super.d(type);
    }

    @Override
    public BaseRequestOptions h() {
        // Unlike the other overrides, h does not call super; it only sets G and returns this
        // instance.
        G = true;
        return this;
    }

    @Override
    public BaseRequestOptions c_5() {
        return (SvgRequestOptions)super.c_5();
    }


    @Override
    public BaseRequestOptions b() {
        return (SvgRequestOptions)super.b();
    }
    @Override
    public BaseRequestOptions e(StoragePolicy policy) {
        return (SvgRequestOptions)super.e(policy);
    }

    @Override
    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return (SvgRequestOptions)super.f(strategy);
    }

    @Override
    public BaseRequestOptions q(Key key) {
        return (SvgRequestOptions)super.q(key);
    }

    @Override
    public BaseRequestOptions p(Option option, Object value) {
        return (SvgRequestOptions)super.p(option, value);
    }

    @Override
    public BaseRequestOptions j() {
        return (SvgRequestOptions)super.j();
    }

    @Override
    public BaseRequestOptions u(boolean flag) {
        return (SvgRequestOptions)super.u(flag);
    }

    @Override
    public BaseRequestOptions r(boolean flag) {
        return (SvgRequestOptions)super.r(flag);
    }



    @Override
    public BaseRequestOptions k() {
        return (SvgRequestOptions)super.k();
    }

    @Override
    public BaseRequestOptions i() {
        return (SvgRequestOptions)super.i();
    }

    @Override
    public BaseRequestOptions m(int first, int second) {
        return (SvgRequestOptions)super.m(first, second);
    }

    @Override
    public BaseRequestOptions n(Priority priority) {
        return (SvgRequestOptions)super.n(priority);
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns whatever c_5 returns and never calls Object.clone, so CloneNotSupportedException
        // is not thrown from here.
        return c_5();
    }
}
