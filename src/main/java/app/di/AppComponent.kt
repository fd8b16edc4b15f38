/*
 * Builds the app's object graph by hand: init gives each Provider field of AppComponent a numeric
 * id, and ProviderFactory.get switches on that id to construct the object, taking any dependencies
 * from the other provider fields of the same component. Every data access object comes from the
 * AppDatabase behind databaseProvider. The syncing repositories pair one or two of those DAOs with
 * the same five shared inputs: crash reporter, logger, API service factory, app info JSON and
 * install time. ProviderFactory builds nothing until its get is called, and the eight
 * DoubleCheck-wrapped providers keep the object from their first call.
 */
package app.di

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.analytics.AdReporter
import app.analytics.CrashReporter
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import app.config.BlockSyncer
import app.config.ChannelSyncer
import app.config.EpgRepository
import app.config.GradeRepositoryImpl
import app.config.RadiosRepository
import app.config.RemoteConfigRepository
import app.config.SettingsStore
import app.config.UpdateVersionRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.database.AppDatabase
import app.defaults.CoreModule
import app.defaults.DefaultValues
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.dispatch.BuilderUtil
import javax.inject.Provider
import app.logging.NoOpLogger
import app.providers.AppExceptionHandler
import app.providers.DefaultAdReporter
import app.providers.ProviderModule
import dagger.internal.DoubleCheck
import app.sources.BlockSource
import app.sources.ChannelSource
import app.sources.EpgSource
import app.sources.GradeSource
import app.sources.RadioSource
import app.sources.RemoteConfigSource
import app.sources.SettingsSource
import app.sources.UpdateVersionSource
import app.storage.AdsStartConfigDao
import app.storage.AdsInterstitialDao
import app.storage.AdsInterstitialMoreDao
import app.storage.BlockDao
import app.storage.BlockUrlDao
import app.storage.ChannelDao
import app.storage.ConfigDao
import app.storage.PlayerTypeDao
import app.storage.EpgDao
import app.storage.GradeDao
import app.storage.AdsInstreamConfigDao
import app.storage.RadioDao
import app.storage.AdsFeedConfigDao
import app.storage.UpdateVersionDao
import app.storage.AdsBannerConfigDao
import helpers.AppMetricaReporter
import helpers.Utils
import kotlin.coroutines.CoroutineContext
import network.ApiServiceFactory
import org.json.JSONObject

/**
 * Hand-built dependency graph: each Provider field is backed by one numbered branch of
 * ProviderFactory.get, and branches fetch their own dependencies through the other fields of this
 * component.
 */
class AppComponent(
    val repositoryModule: Utils,
    val contextModule: ApplicationContextModule,
    val coreModule: CoreModule,
    val appModule: DefaultValues,
    val providerModule: ProviderModule,
) : AppComponentBase() {

    /**
     * Alias of this that init passes to every provider; branches reach their dependencies through
     * it as module, so a branch can depend on any field regardless of where that field is
     * declared.
     */
    val self: AppComponent = this
    /**
     * The type parameter and the id given in init decide what each field holds.
     */
    var databaseProvider: Provider<AppDatabase>
    var configDaoProvider: Provider<ConfigDao>
    var adsBannerConfigDaoProvider: Provider<AdsBannerConfigDao>
    var adsInterstitialDaoProvider: Provider<AdsInterstitialDao>
    var adsInterstitialMoreDaoProvider: Provider<AdsInterstitialMoreDao>
    var adsFeedConfigDaoProvider: Provider<AdsFeedConfigDao>
    var adsInstreamConfigDaoProvider: Provider<AdsInstreamConfigDao>
    var adsStartConfigDaoProvider: Provider<AdsStartConfigDao>
    var playerTypeDaoProvider: Provider<PlayerTypeDao>
    var gradeDaoProvider: Provider<GradeDao>
    var logProvider: Provider<Logger>
    /**
     * Id 11 builds the crash reporter from logProvider, so branches that ask for
     * crashlyticsProvider also pull in the logger.
     */
    var crashlyticsProvider: Provider<CrashReporter>
    var apiServiceFactoryProvider: Provider<ApiServiceFactory>
    var appInfoProvider: Provider<String>
    var installTimeProvider: Provider<String>
    var tvModeProvider: Provider<Boolean>
    var preferencesProvider: Provider<SharedPreferences>
    /**
     * Built by id 17 from the SharedPreferences of id 18; the remote config repository of id 0
     * depends on it.
     */
    var settingsSourceProvider: Provider<SettingsSource>
    var remoteConfigSourceProvider: Provider<RemoteConfigSource>
    var adReporterProvider: Provider<AdReporter>
    var dispatcherExceptionProvider: Provider<CoroutineExceptionHandler>
    var mainContextProvider: Provider<CoroutineContext>
    var ioContextProvider: Provider<CoroutineContext>
    var channelDaoProvider: Provider<ChannelDao>
    var channelSourceProvider: Provider<ChannelSource>
    var epgDaoProvider: Provider<EpgDao>
    var epgSourceProvider: Provider<EpgSource>
    var blockDaoProvider: Provider<BlockDao>
    var blockUrlDaoProvider: Provider<BlockUrlDao>
    var blockSourceProvider: Provider<BlockSource>
    var radioDaoProvider: Provider<RadioDao>
    var radioSourceProvider: Provider<RadioSource>
    var updateVersionDaoProvider: Provider<UpdateVersionDao>
    var updateVersionSourceProvider: Provider<UpdateVersionSource>
    var gradeSourceProvider: Provider<GradeSource>

    init {
        // Each id must select the ProviderFactory.get branch that builds the field's declared
        // type. The cast there is unchecked, so a wrong id fails only where the value is used, as
        // a ClassCastException. Ids follow no declaration order (database is 2, configDao is 1).
        databaseProvider = BuilderUtil.scoped(self, 2)
        configDaoProvider = BuilderUtil.scoped(self, 1)
        adsBannerConfigDaoProvider = BuilderUtil.scoped(self, 3)
        adsInterstitialDaoProvider = BuilderUtil.scoped(self, 4)
        adsInterstitialMoreDaoProvider = BuilderUtil.scoped(self, 5)
        adsFeedConfigDaoProvider = BuilderUtil.scoped(self, 6)
        adsInstreamConfigDaoProvider = BuilderUtil.scoped(self, 7)
        adsStartConfigDaoProvider = BuilderUtil.scoped(self, 8)
        playerTypeDaoProvider = BuilderUtil.scoped(self, 9)
        gradeDaoProvider = BuilderUtil.scoped(self, 10)
        logProvider = BuilderUtil.scoped(self, 12)
        // Assigning crashlytics after log, or any field before the fields it depends on, is
        // harmless because ProviderFactory reads the component's fields only when get runs, never
        // when it is constructed.
        crashlyticsProvider = BuilderUtil.scoped(self, 11)
        apiServiceFactoryProvider = BuilderUtil.scoped(self, 13)
        appInfoProvider = BuilderUtil.scoped(self, 14)
        installTimeProvider = BuilderUtil.scoped(self, 15)
        tvModeProvider = BuilderUtil.scoped(self, 16)
        preferencesProvider = BuilderUtil.scoped(self, 18)
        // Ids 0, 17, 23, 25, 27, 30, 32 and 34 are wrapped by DoubleCheck around an explicit
        // ProviderFactory; all other ids go through BuilderUtil.scoped.
        settingsSourceProvider = DoubleCheck.provider(ProviderFactory(self, 17))
        // Dagger's DoubleCheck.provider caches the first object it gets and returns it on later
        // calls. As a result, the remote config repository and the 16 dependencies it collects are
        // resolved only once through this field.
        remoteConfigSourceProvider = DoubleCheck.provider(ProviderFactory(self, 0))
        adReporterProvider = BuilderUtil.scoped(self, 19)
        dispatcherExceptionProvider = BuilderUtil.scoped(self, 21)
        mainContextProvider = BuilderUtil.scoped(self, 20)
        ioContextProvider = BuilderUtil.scoped(self, 22)
        channelDaoProvider = BuilderUtil.scoped(self, 24)
        // The five syncing sources each wrap a ProviderFactory the same way; their DAO providers
        // (24, 26, 28/29, 31, 33) are assigned next to them but could be anywhere in init.
        channelSourceProvider = DoubleCheck.provider(ProviderFactory(self, 23))
        epgDaoProvider = BuilderUtil.scoped(self, 26)
        epgSourceProvider = DoubleCheck.provider(ProviderFactory(self, 25))
        blockDaoProvider = BuilderUtil.scoped(self, 28)
        blockUrlDaoProvider = BuilderUtil.scoped(self, 29)
        blockSourceProvider = DoubleCheck.provider(ProviderFactory(self, 27))
        radioDaoProvider = BuilderUtil.scoped(self, 31)
        radioSourceProvider = DoubleCheck.provider(ProviderFactory(self, 30))
        updateVersionDaoProvider = BuilderUtil.scoped(self, 33)
        updateVersionSourceProvider = DoubleCheck.provider(ProviderFactory(self, 32))
        gradeSourceProvider = DoubleCheck.provider(ProviderFactory(self, 34))
    }

    /**
     * Returns a new ServiceBindException bound to this component on each call; nothing is cached
     * here.
     */
    override fun createNetworkClient(): ServiceBindException {
        return ServiceBindException(self)
    }

    override fun releaseResources() {}

    /**
     * Always returns an empty immutable set.
     */
    override fun createDispatchers(): Set<Boolean> {
        return com.google.common.collect.ImmutableSet.of()
    }

    /**
     * Creates a fresh LoggerComponent bound to this component on each call.
     */
    override fun createLogger(): LoggerComponent {
        return LoggerComponent(self)
    }

    /**
     * Resolves one binding per providerId each time get is called. It keeps no cache of its own,
     * so any reuse of the result depends on the wrapper it sits in. An id outside 0 to 34 fails
     * only when get runs, with an AssertionError that carries the id.
     */
    class ProviderFactory<T>(
        val module: AppComponent,
        val providerId: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Each branch yields a differently typed object; the trailing as T is what lets a
            // single when expression serve every Provider<T> field.
            return when (providerId) {
                // Remote config repository. It is the widest branch and needs nine database DAOs
                // plus crash reporter, logger, API factory, app info, install time, TV flag and
                // settings.
                0 -> {
                    val configDao = module.configDaoProvider.get()
                    val adsBannerConfigDao = module.adsBannerConfigDaoProvider.get()
                    val adsInterstitialDao = module.adsInterstitialDaoProvider.get()
                    val adsInterstitialMoreDao = module.adsInterstitialMoreDaoProvider.get()
                    val adsFeedConfigDao = module.adsFeedConfigDaoProvider.get()
                    val adsInstreamConfigDao = module.adsInstreamConfigDaoProvider.get()
                    val adsStartConfigDao = module.adsStartConfigDaoProvider.get()
                    val playerTypeDao = module.playerTypeDaoProvider.get()
                    val gradeDao = module.gradeDaoProvider.get()
                    val crashlytics = module.crashlyticsProvider.get()
                    val log = module.logProvider.get()
                    val apiServiceFactory = module.apiServiceFactoryProvider.get()
                    val appInfo = module.appInfoProvider.get()
                    val installTime = module.installTimeProvider.get()
                    // Resolving the TV flag runs branch 16, which sends a tvMode event whenever
                    // that branch executes.
                    val tvMode = module.tvModeProvider.get()
                    // Settings come from id 17, which in turn needs the SharedPreferences of id
                    // 18, so this branch reaches three levels deep.
                    val settings = module.settingsSourceProvider.get()
                    // The parameter names differ from the provider names: retrofit receives the
                    // ApiServiceFactory, app receives the app info JSON string and isTv receives
                    // the TV flag.
                    RemoteConfigRepository(
                        configDao = configDao,
                        adsBannerDao = adsBannerConfigDao,
                        adsInterstitialDao = adsInterstitialDao,
                        adsInterstitialMoreDao = adsInterstitialMoreDao,
                        adsFeedDao = adsFeedConfigDao,
                        adsInstreamDao = adsInstreamConfigDao,
                        adsStartDao = adsStartConfigDao,
                        playerTypeDao = playerTypeDao,
                        gradeDao = gradeDao,
                        crashlytics = crashlytics,
                        log = log,
                        retrofit = apiServiceFactory,
                        app = appInfo,
                        installTime = installTime,
                        isTv = tvMode,
                        settings = settings
                    )
                }
                1 -> {
                    // Every DAO branch follows this shape: get the AppDatabase from id 2, read its
                    // db property and call the matching DAO accessor. All DAOs therefore come from
                    // whatever database instance databaseProvider hands out.
                    val configDao = module.databaseProvider.get().db.configDao()
                    CoreModule.checkProvided(configDao)
                    configDao
                }
                2 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    // Built from the application context held by contextModule; every DAO branch
                    // depends on this one.
                    AppDatabase(context)
                }
                3 -> {
                    val adsBannerConfigDao = module.databaseProvider.get().db.adsBannerConfigDao()
                    CoreModule.checkProvided(adsBannerConfigDao)
                    adsBannerConfigDao
                }
                4 -> {
                    val adsInterstitialDao = module.databaseProvider.get().db.adsInterstitialDao()
                    CoreModule.checkProvided(adsInterstitialDao)
                    adsInterstitialDao
                }
                5 -> {
                    val adsInterstitialMoreDao = module.databaseProvider.get().db.adsInterstitialMoreDao()
                    CoreModule.checkProvided(adsInterstitialMoreDao)
                    adsInterstitialMoreDao
                }
                6 -> {
                    val adsFeedConfigDao = module.databaseProvider.get().db.adsFeedConfigDao()
                    CoreModule.checkProvided(adsFeedConfigDao)
                    adsFeedConfigDao
                }
                7 -> {
                    val adsInstreamConfigDao = module.databaseProvider.get().db.adsInstreamConfigDao()
                    CoreModule.checkProvided(adsInstreamConfigDao)
                    adsInstreamConfigDao
                }
                8 -> {
                    val adsStartConfigDao = module.databaseProvider.get().db.adsStartConfigDao()
                    CoreModule.checkProvided(adsStartConfigDao)
                    adsStartConfigDao
                }
                9 -> {
                    val playerTypeDao = module.databaseProvider.get().db.playerTypeDao()
                    CoreModule.checkProvided(playerTypeDao)
                    playerTypeDao
                }
                10 -> {
                    val gradeDao = module.databaseProvider.get().db.gradeDao()
                    CoreModule.checkProvided(gradeDao)
                    gradeDao
                }
                11 -> {
                    // The crash reporter is the only branch here that wraps the logger, and the
                    // logger comes from id 12.
                    AppMetricaReporter(module.logProvider.get())
                }
                12 -> {
                    // The logger has no dependencies, so the branches that need a logger (crash
                    // reporter, API factory, syncers) end here.
                    NoOpLogger()
                }
                13 -> {
                    // The API service factory gets the same logger that the syncing repositories
                    // receive.
                    ApiServiceFactory(module.logProvider.get())
                }
                14 -> {
                    // Builds the app info string that every syncing repository receives: a JSON
                    // object with bundle, version and model.
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    val crashlytics = module.crashlyticsProvider.get()
                    val packageName = context.packageName
                    // Falls back to "100" when the version code cannot be read
                    val version: String = try {
                        val packageManager: PackageManager? = context.packageManager
                        val packageInfo: PackageInfo? = packageManager?.getPackageInfo(context.packageName, 0)
                        @Suppress("DEPRECATION")
                        val number: Number? = if (Build.VERSION.SDK_INT >= 28) {
                            packageInfo?.longVersionCode
                        } else {
                            packageInfo?.versionCode
                        }
                        // A null package manager or package info leaves number null, which also
                        // yields "100" but without recording an exception.
                        number?.toString() ?: "100"
                    } catch (e: Exception) {
                        // A lookup failure such as an unknown package name is sent to the crash
                        // reporter before the "100" fallback is used.
                        crashlytics.recordException(e)
                        "100"
                    }
                    // Brand and model are joined with a space and percent-encoded, so brand "foo"
                    // and model "bar 2" become "foo%20bar%202".
                    val model = Uri.encode(Build.BRAND + " " + Build.MODEL)
                    // JSONObject built from the map serialises the three string pairs into a
                    // single-line JSON text.
                    val info = JSONObject(
                        mapOf(
                            Pair("bundle", packageName),
                            Pair("version", version),
                            Pair("model", model)
                        )
                    ).toString()
                    CoreModule.checkProvided(info)
                    info
                }
                // Value for installTimeProvider. Milliseconds are truncated to whole seconds, e.g.
                // 1234567 becomes "1234". Any exception is swallowed and leaves "0".
                15 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    // First install time in seconds, "0" when unavailable
                    var installTime = "0"
                    try {
                        // firstInstallTime is a Long, so dividing by 1000 is integer division and
                        // drops the remainder.
                        installTime = (context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
                                / 1000).toString()
                    } catch (ignored: Exception) {
                    }
                    CoreModule.checkProvided(installTime)
                    installTime
                }
                // Value for tvModeProvider, which is true only when the UI mode is television.
                16 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    val crashlytics = module.crashlyticsProvider.get()
                    // Detects TV mode and reports it; on failure the device model is reported instead
                    var isTv = true
                    var failed = false
                    try {
                        // A null service or a failed cast to UiModeManager throws, and that lands
                        // in the catch with isTv false and failed set.
                        val systemService = context.getSystemService("uimode")
                        // Only mode type 4 keeps isTv true; every other value makes it false.
                        if ((systemService as UiModeManager).currentModeType != 4) {
                            isTv = false
                        }
                    } catch (e: Exception) {
                        isTv = false
                        failed = true
                    }
                    // On normal detection the event map has the flag as its key and the device as
                    // its value, for example "false" mapped to "foo bar" when the mode type is
                    // anything other than 4.
                    if (!failed) {
                        try {
                            val mode = isTv.toString()
                            val model = Build.BRAND + " " + Build.MODEL
                            crashlytics.logEvent("tvMode", mapOf(Pair(mode, model)))
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    // Reached when detection failed or when the first logEvent threw. In the
                    // second case isTv keeps the detected value and a second event with key
                    // "EXCEPTION" follows.
                    if (failed) {
                        val model = Build.BRAND + " " + Build.MODEL
                        crashlytics.logEvent("tvMode", mapOf(Pair("EXCEPTION", model)))
                    }
                    // The result flows into the remote config repository and the ad reporter.
                    isTv
                }
                17 -> {
                    // The settings store wraps the SharedPreferences of id 18.
                    SettingsStore(module.preferencesProvider.get())
                }
                18 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    // The file name is fixed, so every call opens the same preferences file, and
                    // Android returns the same SharedPreferences object for the same name within a
                    // process.
                    val sharedPreferences = context.getSharedPreferences("ZALVOTO_SHARED_PREFERENCES", 0)
                    CoreModule.checkProvided(sharedPreferences)
                    sharedPreferences
                }
                19 -> {
                    // The ad reporter gets the crash reporter and the TV flag, so building it also
                    // runs TV detection.
                    DefaultAdReporter(
                        module.crashlyticsProvider.get(),
                        module.tvModeProvider.get()
                    )
                }
                // Serves mainContextProvider: Dispatchers.Main plus the id 21 handler as
                // a context element.
                20 -> {
                    val exceptionHandler = module.dispatcherExceptionProvider.get()
                    // Adding a CoroutineExceptionHandler to the context makes root coroutines
                    // launched with it pass uncaught exceptions to that handler.
                    val context = Dispatchers.Main.plus(exceptionHandler)
                    CoreModule.checkProvided(context)
                    context
                }
                21 -> {
                    // The handler has no dependencies; ids 20 and 22 both ask
                    // dispatcherExceptionProvider for it.
                    AppExceptionHandler()
                }
                // Serves ioContextProvider: Dispatchers.IO plus the same id 21
                // handler.
                22 -> {
                    val exceptionHandler = module.dispatcherExceptionProvider.get()
                    val context = Dispatchers.IO.plus(exceptionHandler)
                    CoreModule.checkProvided(context)
                    context
                }
                23 -> {
                    // Channel syncer: channel DAO from id 24 plus the five shared inputs, in the
                    // same order used by the EPG, radio and update version repositories.
                    ChannelSyncer(
                        module.channelDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.apiServiceFactoryProvider.get(),
                        module.appInfoProvider.get(),
                        module.installTimeProvider.get()
                    )
                }
                24 -> {
                    val channelDao = module.databaseProvider.get().db.channelDao()
                    CoreModule.checkProvided(channelDao)
                    channelDao
                }
                25 -> {
                    // The EPG repository has the same argument order as the channel syncer, with
                    // the DAO from id 26.
                    EpgRepository(
                        module.epgDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.apiServiceFactoryProvider.get(),
                        module.appInfoProvider.get(),
                        module.installTimeProvider.get()
                    )
                }
                26 -> {
                    val epgDao = module.databaseProvider.get().db.epgDao()
                    CoreModule.checkProvided(epgDao)
                    epgDao
                }
                27 -> {
                    // The block syncer is the only syncing repository with two DAOs: blocks from
                    // id 28 and block URLs from id 29.
                    BlockSyncer(
                        module.blockDaoProvider.get(),
                        module.blockUrlDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.apiServiceFactoryProvider.get(),
                        module.appInfoProvider.get(),
                        module.installTimeProvider.get()
                    )
                }
                28 -> {
                    val blockDao = module.databaseProvider.get().db.blockDao()
                    CoreModule.checkProvided(blockDao)
                    blockDao
                }
                29 -> {
                    val blockUrlDao = module.databaseProvider.get().db.blockUrlDao()
                    CoreModule.checkProvided(blockUrlDao)
                    blockUrlDao
                }
                30 -> {
                    // The radio repository takes the DAO from id 31 followed by the five shared
                    // inputs.
                    RadiosRepository(
                        module.radioDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.apiServiceFactoryProvider.get(),
                        module.appInfoProvider.get(),
                        module.installTimeProvider.get()
                    )
                }
                31 -> {
                    val radioDao = module.databaseProvider.get().db.radioDao()
                    CoreModule.checkProvided(radioDao)
                    radioDao
                }
                32 -> {
                    // The update version repository takes the DAO from id 33 followed by the five
                    // shared inputs.
                    UpdateVersionRepository(
                        module.updateVersionDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.apiServiceFactoryProvider.get(),
                        module.appInfoProvider.get(),
                        module.installTimeProvider.get()
                    )
                }
                33 -> {
                    val updateVersionDao = module.databaseProvider.get().db.updateVersionDao()
                    CoreModule.checkProvided(updateVersionDao)
                    updateVersionDao
                }
                // Uses the GradeDao from id 10, the same one that RemoteConfigRepository receives
                // as gradeDao.
                34 -> {
                    GradeRepositoryImpl(module.gradeDaoProvider.get())
                }
                else -> throw AssertionError(providerId)
            } as T
        }
    }
}

/**
 * The application context that the context module holds.
 */
private val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
