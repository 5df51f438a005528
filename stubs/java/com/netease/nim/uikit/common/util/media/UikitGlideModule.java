// Stand-in for the NetEase IM UIKit (not served by any registry): the app's Glide module, from which Glide's annotation processor generates GlideApp.
package com.netease.nim.uikit.common.util.media;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class UikitGlideModule extends AppGlideModule {
}
