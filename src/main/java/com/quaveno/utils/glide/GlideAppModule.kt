package com.quaveno.utils.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * App level [AppGlideModule] that disables manifest parsing, so Glide modules
 * declared in manifests of other projects are not applied.
 */
@GlideModule
internal class GlideAppModule : AppGlideModule() {

    /**
     * Also skips Glide modules declared in this app's own manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
