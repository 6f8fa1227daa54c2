package me.jallavo.bases.glide

import com.bumptech.glide.module.AppGlideModule as GlideAppModule

/**
 * The class body is empty, so all behaviour is inherited from Glide's AppGlideModule.
 */
class AppGlideModule : GlideAppModule()
