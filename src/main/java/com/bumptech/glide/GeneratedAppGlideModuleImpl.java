/*
 * Forwards Glide's option and component setup to one SvgAppGlideModule, created along with this
 * object. Manifest parsing is off and no module class is excluded, so that module alone configures
 * Glide.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import org.welrero.utils.svgloader.SvgAppGlideModule;

/** What Glide's annotation processor generates: Glide finds the app's module through this class. */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SvgAppGlideModule appGlideModule = new SvgAppGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
