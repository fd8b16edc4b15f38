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
import app.analytics.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler as ExceptionHandler
import app.config.BlockSyncer as BlockRepository
import app.config.ChannelSyncer as ChannelRepository
import app.config.EpgRepository
import app.config.GradeRepositoryImpl
import app.config.RadiosRepository
import app.config.RemoteConfigRepository
import app.config.SettingsStore
import app.config.UpdateVersionRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule as ContextModule
import app.database.AppDatabase
import app.defaults.CoreModule
import app.defaults.DefaultValues
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.dispatch.BuilderUtil
import javax.inject.Provider as ValueProvider
import app.logging.NoOpLogger
import app.providers.AppExceptionHandler
import app.providers.DefaultAdReporter
import app.providers.ProviderModule
import app.scope.Memoizer
import app.sources.BlockSource
import app.sources.ChannelSource
import app.sources.EpgSource
import app.sources.GradeSource
import app.sources.RadioSource
import app.sources.RemoteConfigSource
import app.sources.SettingsSource
import app.sources.UpdateVersionSource
import app.storage.AdsInterstitialClearDao
import app.storage.AdsInterstitialDao
import app.storage.AdsInterstitialMoreDao
import app.storage.BlockDao
import app.storage.BlockUrlDao
import app.storage.ChannelDao
import app.storage.ConfigDao
import app.storage.PlayerTypeDao as DeviceDao
import app.storage.EpgDao
import app.storage.GradeDao
import app.storage.AdsInstreamConfigDao as LogDao
import app.storage.RadioDao
import app.storage.AdsFeedConfigDao as TokenDao
import app.storage.UpdateVersionDao
import app.storage.AdsBannerConfigDao as UserDao
import helpers.AppMetricaReporter as LogCrashReporter
import helpers.Utils
import kotlin.coroutines.CoroutineContext
import network.ApiServiceFactory
import org.json.JSONObject

/**
 * Hand-built dependency graph: each ValueProvider field is backed by one numbered branch of
 * ProviderFactory.get, and branches fetch their own dependencies through the other fields of this
 * component.
 */
class AppComponent(
    val repositoryModule: Utils,
    val contextModule: ContextModule,
    val coreModule: CoreModule,
    val appModule: DefaultValues,
    val providerModule: ProviderModule,
) : AppComponentBase() {

    val self: AppComponent = this
    /**
     * A field's name does not always match what it holds; the type parameter and the id given in
     * init decide its value, e.g. packageNameProvider carries the JSON info string from branch 14.
     */
    var databaseProvider: ValueProvider<AppDatabase>
    var dataSourceProvider: ValueProvider<ConfigDao>
    var userDaoProvider: ValueProvider<UserDao>
    var settingsDaoProvider: ValueProvider<AdsInterstitialDao>
    var cacheDaoProvider: ValueProvider<AdsInterstitialMoreDao>
    var tokenDaoProvider: ValueProvider<TokenDao>
    var logDaoProvider: ValueProvider<LogDao>
    var sessionDaoProvider: ValueProvider<AdsInterstitialClearDao>
    var deviceDaoProvider: ValueProvider<DeviceDao>
    var sourceProvider: ValueProvider<GradeDao>
    var logProvider: ValueProvider<Logger2>
    var crashlyticsProvider: ValueProvider<CrashReporter>
    var loggerProvider: ValueProvider<ApiServiceFactory>
    var packageNameProvider: ValueProvider<String>
    var versionProvider: ValueProvider<String>
    var debugFlagProvider: ValueProvider<Boolean>
    var preferencesProvider: ValueProvider<SharedPreferences>
    var deviceInfoProvider: ValueProvider<SettingsSource>
    var networkInfoProvider: ValueProvider<RemoteConfigSource>
    var httpClientProvider: ValueProvider<AdReporter>
    var dispatcherExceptionProvider: ValueProvider<ExceptionHandler>
    var ioContextProvider: ValueProvider<CoroutineContext>
    var mainContextProvider: ValueProvider<CoroutineContext>
    var appDaoProvider: ValueProvider<ChannelDao>
    var cacheProvider: ValueProvider<ChannelSource>
    var pageDaoProvider: ValueProvider<EpgDao>
    var pageProvider: ValueProvider<EpgSource>
    var chapterDaoProvider: ValueProvider<BlockDao>
    var bookDaoProvider: ValueProvider<BlockUrlDao>
    var bookProvider: ValueProvider<BlockSource>
    var historyDaoProvider: ValueProvider<RadioDao>
    var historyProvider: ValueProvider<RadioSource>
    var favoriteDaoProvider: ValueProvider<UpdateVersionDao>
    var favoriteProvider: ValueProvider<UpdateVersionSource>
    var searchProvider: ValueProvider<GradeSource>

    init {
        // Each id must select the ProviderFactory.get branch that builds the field's declared
        // type. The cast there is unchecked, so a wrong id fails only where the value is used, as
        // a ClassCastException. Ids follow no declaration order (database is 2, dataSource is 1).
        databaseProvider = BuilderUtil.scoped(self, 2)
        dataSourceProvider = BuilderUtil.scoped(self, 1)
        userDaoProvider = BuilderUtil.scoped(self, 3)
        settingsDaoProvider = BuilderUtil.scoped(self, 4)
        cacheDaoProvider = BuilderUtil.scoped(self, 5)
        tokenDaoProvider = BuilderUtil.scoped(self, 6)
        logDaoProvider = BuilderUtil.scoped(self, 7)
        sessionDaoProvider = BuilderUtil.scoped(self, 8)
        deviceDaoProvider = BuilderUtil.scoped(self, 9)
        sourceProvider = BuilderUtil.scoped(self, 10)
        logProvider = BuilderUtil.scoped(self, 12)
        crashlyticsProvider = BuilderUtil.scoped(self, 11)
        loggerProvider = BuilderUtil.scoped(self, 13)
        packageNameProvider = BuilderUtil.scoped(self, 14)
        versionProvider = BuilderUtil.scoped(self, 15)
        debugFlagProvider = BuilderUtil.scoped(self, 16)
        preferencesProvider = BuilderUtil.scoped(self, 18)
        // Ids 0, 17, 23, 25, 27, 30, 32 and 34 are wrapped by Memoizer around an explicit
        // ProviderFactory; all other ids go through BuilderUtil.scoped.
        deviceInfoProvider = Memoizer.wrap(ProviderFactory(self, 17))
        networkInfoProvider = Memoizer.wrap(ProviderFactory(self, 0))
        httpClientProvider = BuilderUtil.scoped(self, 19)
        dispatcherExceptionProvider = BuilderUtil.scoped(self, 21)
        ioContextProvider = BuilderUtil.scoped(self, 20)
        mainContextProvider = BuilderUtil.scoped(self, 22)
        appDaoProvider = BuilderUtil.scoped(self, 24)
        cacheProvider = Memoizer.wrap(ProviderFactory(self, 23))
        pageDaoProvider = BuilderUtil.scoped(self, 26)
        pageProvider = Memoizer.wrap(ProviderFactory(self, 25))
        chapterDaoProvider = BuilderUtil.scoped(self, 28)
        bookDaoProvider = BuilderUtil.scoped(self, 29)
        bookProvider = Memoizer.wrap(ProviderFactory(self, 27))
        historyDaoProvider = BuilderUtil.scoped(self, 31)
        historyProvider = Memoizer.wrap(ProviderFactory(self, 30))
        favoriteDaoProvider = BuilderUtil.scoped(self, 33)
        favoriteProvider = Memoizer.wrap(ProviderFactory(self, 32))
        searchProvider = Memoizer.wrap(ProviderFactory(self, 34))
    }

    /**
     * Every call builds a new object bound to this component.
     */
    override fun createNetworkClient(): ServiceBindException {
        return ServiceBindException(self)
    }

    override fun releaseResources() {}

    override fun createDispatchers(): Set<Boolean> {
        return com.google.common.collect.ImmutableSet.of()
    }

    /**
     * Every call builds a new object bound to this component.
     */
    override fun createLogger(): LoggerComponent {
        return LoggerComponent(self)
    }

    /**
     * Builds the value for one provider id. Dependencies are looked up on module at get() time,
     * not at construction, so the order of assignments in init does not matter as long as nothing
     * calls get() during init.
     */
    class ProviderFactory<T>(
        val module: AppComponent,
        val providerId: Int,
    ) : ValueProvider<T> {
        /**
         * T is erased, so the cast at the end never fails here. An id without a branch throws
         * AssertionError on the first get(), not when the factory is created.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (providerId) {
                // Resolves every dependency before the constructor runs, in this order. The first
                // DAO fetched also triggers building the database through branch 2.
                0 -> {
                    val dataSource = module.dataSourceProvider.get()
                    val userDao = module.userDaoProvider.get()
                    val settingsDao = module.settingsDaoProvider.get()
                    val cacheDao = module.cacheDaoProvider.get()
                    val tokenDao = module.tokenDaoProvider.get()
                    val logDao = module.logDaoProvider.get()
                    val sessionDao = module.sessionDaoProvider.get()
                    val deviceDao = module.deviceDaoProvider.get()
                    val source = module.sourceProvider.get()
                    val crashlytics = module.crashlyticsProvider.get()
                    val log = module.logProvider.get()
                    val logger = module.loggerProvider.get()
                    val packageName = module.packageNameProvider.get()
                    val version = module.versionProvider.get()
                    val debugFlag = module.debugFlagProvider.get()
                    val deviceInfo = module.deviceInfoProvider.get()
                    RemoteConfigRepository(
                        configDao = dataSource,
                        adsBannerDao = userDao,
                        adsInterstitialDao = settingsDao,
                        adsInterstitialMoreDao = cacheDao,
                        adsFeedDao = tokenDao,
                        adsInstreamDao = logDao,
                        adsStartDao = sessionDao,
                        playerTypeDao = deviceDao,
                        gradeDao = source,
                        crashlytics = crashlytics,
                        log = log,
                        retrofit = logger,
                        app = packageName,
                        installTime = version,
                        useAltSource = debugFlag,
                        sharedPrefRepository = deviceInfo
                    )
                }
                // All DAO branches read from databaseProvider.get(), so they share whatever
                // database instance that provider hands out.
                1 -> {
                    val configDao = module.databaseProvider.get().db.configDao()
                    CoreModule.checkProvided(configDao)
                    configDao
                }
                2 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    AppDatabase(context)
                }
                3 -> {
                    val userDao = module.databaseProvider.get().db.adsBannerConfigDao()
                    CoreModule.checkProvided(userDao)
                    userDao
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
                    val tokenDao = module.databaseProvider.get().db.adsFeedConfigDao()
                    CoreModule.checkProvided(tokenDao)
                    tokenDao
                }
                7 -> {
                    val logDao = module.databaseProvider.get().db.adsInstreamConfigDao()
                    CoreModule.checkProvided(logDao)
                    logDao
                }
                8 -> {
                    val adsInterstitialClearDao = module.databaseProvider.get().db.adsInterstitialClearDao()
                    CoreModule.checkProvided(adsInterstitialClearDao)
                    adsInterstitialClearDao
                }
                9 -> {
                    val deviceDao = module.databaseProvider.get().db.playerTypeDao()
                    CoreModule.checkProvided(deviceDao)
                    deviceDao
                }
                10 -> {
                    val gradeDao = module.databaseProvider.get().db.gradeDao()
                    CoreModule.checkProvided(gradeDao)
                    gradeDao
                }
                // Wraps the logger from id 12, which is always a NoOpLogger.
                11 -> {
                    LogCrashReporter(module.logProvider.get())
                }
                12 -> {
                    NoOpLogger()
                }
                // Receives the same id 12 logger as the crash reporter.
                13 -> {
                    ApiServiceFactory(module.logProvider.get())
                }
                // Produces a JSON string with keys bundle, version and model, e.g.
                // {"bundle":"a.b","version":"42","model":"Acme%20X1"}. Repositories receive this
                // as their packageName argument.
                14 -> {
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
                        number?.toString() ?: "100"
                    } catch (e: Exception) {
                        crashlytics.recordException(e)
                        "100"
                    }
                    // Uri.encode percent-encodes the space and other reserved characters, so "Acme
                    // X1" becomes "Acme%20X1" before it is put into the JSON.
                    val model = Uri.encode(Build.BRAND + " " + Build.MODEL)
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
                // Value for versionProvider. Milliseconds are truncated to whole seconds, e.g.
                // 1234567 becomes "1234". Any exception is swallowed and leaves "0".
                15 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    // First install time in seconds, "0" when unavailable
                    var installTime = "0"
                    try {
                        installTime = (context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
                                / 1000).toString()
                    } catch (ignored: Exception) {
                    }
                    CoreModule.checkProvided(installTime)
                    installTime
                }
                // Value for debugFlagProvider, which is true only when the UI mode is television.
                16 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    val crashlytics = module.crashlyticsProvider.get()
                    // Detects TV mode and reports it; on failure the device model is reported instead
                    var isTv = true
                    var failed = false
                    try {
                        val systemService = context.getSystemService("uimode")
                        // 4 is Configuration.UI_MODE_TYPE_TELEVISION. A null service fails the
                        // non-null cast and is handled like any other exception.
                        if ((systemService as UiModeManager).currentModeType != 4) {
                            isTv = false
                        }
                    } catch (e: Exception) {
                        isTv = false
                        failed = true
                    }
                    // Logs an event keyed "true" or "false", with brand and model as the value.
                    if (!failed) {
                        try {
                            val mode = isTv.toString()
                            val model = Build.BRAND + " " + Build.MODEL
                            crashlytics.logEvent("tvMode", mapOf(Pair(mode, model)))
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    // Runs when detection failed or the first event could not be logged. A logging
                    // failure does not change isTv; only a detection failure forces it to false.
                    if (failed) {
                        val model = Build.BRAND + " " + Build.MODEL
                        crashlytics.logEvent("tvMode", mapOf(Pair("EXCEPTION", model)))
                    }
                    isTv
                }
                17 -> {
                    // Reads and writes the preferences file from id 18.
                    SettingsStore(module.preferencesProvider.get())
                }
                18 -> {
                    val context = module.contextModule.context
                    CoreModule.checkProvided(context)
                    // Mode 0 is Context.MODE_PRIVATE.
                    val sharedPreferences = context.getSharedPreferences("ZALVOTO_SHARED_PREFERENCES", 0)
                    CoreModule.checkProvided(sharedPreferences)
                    sharedPreferences
                }
                // The second argument is the TV-mode boolean from id 16.
                19 -> {
                    DefaultAdReporter(
                        module.crashlyticsProvider.get(),
                        module.debugFlagProvider.get()
                    )
                }
                // Serves ioContextProvider: Dispatchers.Main plus the id 21 handler as
                // a context element.
                20 -> {
                    val exceptionHandler = module.dispatcherExceptionProvider.get()
                    val context = Dispatchers.Main.plus(exceptionHandler)
                    CoreModule.checkProvided(context)
                    context
                }
                21 -> {
                    AppExceptionHandler()
                }
                // Serves mainContextProvider: Dispatchers.IO plus the same id 21
                // handler.
                22 -> {
                    val exceptionHandler = module.dispatcherExceptionProvider.get()
                    val context = Dispatchers.IO.plus(exceptionHandler)
                    CoreModule.checkProvided(context)
                    context
                }
                // Repositories 23, 25, 27, 30 and 32 take their DAOs plus shared arguments.
                // Positionally, packageName is the JSON info from id 14 and version is the install
                // time from id 15.
                23 -> {
                    ChannelRepository(
                        module.appDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.loggerProvider.get(),
                        module.packageNameProvider.get(),
                        module.versionProvider.get()
                    )
                }
                24 -> {
                    val channelDao = module.databaseProvider.get().db.channelDao()
                    CoreModule.checkProvided(channelDao)
                    channelDao
                }
                25 -> {
                    EpgRepository(
                        module.pageDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.loggerProvider.get(),
                        module.packageNameProvider.get(),
                        module.versionProvider.get()
                    )
                }
                26 -> {
                    val epgDao = module.databaseProvider.get().db.epgDao()
                    CoreModule.checkProvided(epgDao)
                    epgDao
                }
                27 -> {
                    BlockRepository(
                        module.chapterDaoProvider.get(),
                        module.bookDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.loggerProvider.get(),
                        module.packageNameProvider.get(),
                        module.versionProvider.get()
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
                    RadiosRepository(
                        module.historyDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.loggerProvider.get(),
                        module.packageNameProvider.get(),
                        module.versionProvider.get()
                    )
                }
                31 -> {
                    val radioDao = module.databaseProvider.get().db.radioDao()
                    CoreModule.checkProvided(radioDao)
                    radioDao
                }
                32 -> {
                    UpdateVersionRepository(
                        module.favoriteDaoProvider.get(),
                        module.crashlyticsProvider.get(),
                        module.logProvider.get(),
                        module.loggerProvider.get(),
                        module.packageNameProvider.get(),
                        module.versionProvider.get()
                    )
                }
                33 -> {
                    val updateVersionDao = module.databaseProvider.get().db.updateVersionDao()
                    CoreModule.checkProvided(updateVersionDao)
                    updateVersionDao
                }
                // Uses the GradeDao from id 10, the same one that RemoteConfigRepository receives
                // as source.
                34 -> {
                    GradeRepositoryImpl(module.sourceProvider.get())
                }
                else -> throw AssertionError(providerId)
            } as T
        }
    }
}

/**
 * The application context that the context module holds.
 */
private val ContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
