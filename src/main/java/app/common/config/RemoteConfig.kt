package app.common.config

import app.core.settings.Settings

/**
 * The switches that decide how the screens show ads.
 */
class RemoteConfig(private val settings: Settings) {

    fun isNativeAdsEnabled(): Boolean = settings.nativeAdsEnabled
}
