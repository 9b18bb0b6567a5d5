package com.sollevel.feature_draw_list

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.sollevel.model.Listable

/**
 * A native ad row among the draws.
 */
class NativeAdItem(val ad: UnifiedNativeAd) : Listable
