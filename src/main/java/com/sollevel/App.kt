/*
 * Application setup together with the Koin definitions it adds to the other modules. Order matters
 * in onCreate: the container must be started before logUserProperties, which looks up the
 * analytics tracker in it. The NetworkMonitor is shared state: InitialNetworkState.status points
 * at it, and the connectivity callback keeps it up to date from ConnectivityManager's reports.
 */
package com.sollevel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.work.Configuration as WorkConfiguration
import androidx.work.WorkManager
import app.ads.AdController
import app.analytics.AnalyticsTracker
import app.analytics.di.AnalyticsModule
import app.analytics.model.LanguageProperty
import app.analytics.model.ThemeProperty
import app.common.ads.AdHelper
import app.common.config.RemoteConfig
import app.common.presenter.Presenter
import app.core.errors.ErrorReporter
import app.core.settings.Settings
import app.di.DataModule
import app.di.AppModule
import app.keno.source.LocalSource
import app.network.InitialNetworkState
import app.network.NetworkMonitor
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollevel.cache.di.CacheModule
import com.sollevel.core.resources.StringResolver
import com.sollevel.feature_add_ticket.AddTicketViewModel
import com.sollevel.feature_add_ticket.usecase.AddTicketUseCase
import com.sollevel.feature_add_ticket.usecase.DeleteTicketUseCase
import com.sollevel.feature_add_ticket.usecase.GetTicketUseCase
import com.sollevel.feature_draw_details.di.DrawDetailsModule
import com.sollevel.feature_draw_list.DrawListViewModel
import com.sollevel.feature_stats.di.StatsModuleDefinition
import com.sollevel.feature_ticket_list.di.TicketListModule
import com.sollevel.library_work.SyncScheduler
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The definitions no other module declares.
 */
val appModule = module {
    // Singles are built on first lookup and shared after that; factories build a new instance on
    // each lookup.
    single { Settings(androidContext()) }
    single { LocalSource(get()) }
    single { ErrorReporter() }
    // The activity comes from the caller's parametersOf, and each lookup makes a new controller.
    factory { (activity: Activity) -> AdController(activity) }
    single { StringResolver() }
    factory { (context: Context) -> Presenter(context) }
    single { AddTicketUseCase(get()) }
    single { GetTicketUseCase(get()) }
    single { DeleteTicketUseCase(get()) }
    // The ticket id is the one parameter; the six other arguments come from the container by type.
    viewModel { (ticketId: Int) -> AddTicketViewModel(ticketId, get(), get(), get(), get(), get(), get()) }
    factory { (context: Context) -> AdHelper(context) }
    // The context parameter is ignored; the config only needs the Settings single.
    factory { (_: Context) -> RemoteConfig(get()) }
    // viewModel definitions are scoped to the ViewModelStore owner that requests them.
    viewModel { DrawListViewModel(get(), get()) }
}

/**
 * Starts the DI container with every module, reports the user properties, schedules the draws
 * sync and feeds the network monitor.
 */
class App : Application(), WorkConfiguration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Must run before logUserProperties, which resolves AnalyticsTracker from this container.
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    module(moduleDeclaration = CacheModule),
                    module { AppModule.INSTANCE(this) },
                    module { DataModule.INSTANCE(this) },
                    module { TicketListModule.INSTANCE(this) },
                    module { DrawDetailsModule.INSTANCE(this) },
                    module { StatsModuleDefinition.INSTANCE(this) },
                    AnalyticsModule.createAnalyticsModule(FirebaseAnalytics.getInstance(this@App)),
                    appModule
                )
            )
        }
        logUserProperties()
        SyncScheduler(WorkManager.getInstance(this)).schedule()
        monitorNetwork()
    }

    // WorkManager starts on demand with this configuration.
    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder().build()

    private fun logUserProperties() {
        val analytics: AnalyticsTracker = get()
        // The default locale's lowercase language code, e.g. "en".
        analytics.logProperty(LanguageProperty(Locale.getDefault().language))
        // Masking leaves UI_MODE_NIGHT_YES, NO or UNDEFINED; anything but YES is logged as light.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        analytics.logProperty(ThemeProperty(if (nightMode == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"))
    }

    private fun monitorNetwork() {
        val monitor = NetworkMonitor()
        // Before this line, InitialNetworkState reports not connected; from here on its readers
        // see the monitor.
        InitialNetworkState.status = monitor
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        val connectivity = getSystemService(ConnectivityManager::class.java)
        connectivity.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            // With several matching networks, each onAvailable replaces the stored network, and
            // onLost of any one of them clears it.
            override fun onAvailable(network: Network) {
                monitor.setNetwork(network)
                monitor.setConnected(true)
            }

            override fun onLost(network: Network) {
                monitor.setNetwork(null)
                monitor.setConnected(false)
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // Capabilities and link properties are stored for whichever matching network sends
                // them.
                monitor.setNetworkCapabilities(capabilities)
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                monitor.setLinkProperties(linkProperties)
            }
        })
    }
}
