/*
 * Wires the app's shared services for injection. Network calls flow from GlobalInterceptor into
 * one OkHttpClient, which Retrofit pairs with a Gson that reads and writes only @Expose fields and
 * uses custom adapters for dates, money and several models. The same application Context feeds the
 * system services, WorkManager, Mixpanel and the preference files, and a qualifier annotation
 * tells each file apart. Most bindings are singletons. The downloader and the receipts upload
 * coordinator are unscoped, so each injection asks for them again.
 */
package com.quaveno.di

import android.app.job.JobScheduler
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quaveno.R
import com.quaveno.data.downloader.AndroidDownloader
import com.quaveno.data.downloader.Downloader
import com.quaveno.data.gson.GsonUtcDateAdapter
import com.quaveno.data.gson.deserializers.BenefitDeserializer
import com.quaveno.data.gson.deserializers.CustomAttributeValueDeserializer
import com.quaveno.data.gson.deserializers.JodaMoneyDeserializer
import com.quaveno.data.gson.deserializers.LoginSchemeGsonDeserializer
import com.quaveno.data.gson.deserializers.MyCurrencyDeserializer
import com.quaveno.data.gson.deserializers.PaymentInstrumentDeserializer
import com.quaveno.data.gson.serializers.BookingSerializer
import com.quaveno.data.gson.serializers.CreateBenefitRequestSerializer
import com.quaveno.data.gson.serializers.CustomAttributeValueSerializer
import com.quaveno.data.gson.serializers.JodaMoneySerializer
import com.quaveno.data.gson.serializers.UpdateBenefitRequestSerializer
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.currencies.MyCurrency
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.login.loginscheme.LoginScheme
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.data.models.requests.CreateBenefitRequest
import com.quaveno.data.models.requests.UpdateBenefitRequest
import com.quaveno.networking.GlobalInterceptor
import com.quaveno.tracking.MixpanelTrackingClient
import com.quaveno.tracking.TrackingClient
import com.quaveno.ui.receiptsuploader.JobServiceReceiptsUploadCoordinator
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator
import com.quaveno.ui.receiptsuploader.WorkManagerReceiptsUploadCoordinator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Date
import java.util.UUID
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.joda.money.Money
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application-wide bindings: networking, JSON, analytics, system services and the preference
 * files.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The base URL is a setting: the system property quaveno.baseUrl when set, else the string
     * resource server_base_url. It must be a host root ending in "/", since the services mix
     * relative and absolute paths. Call callbacks run on the main thread, as Retrofit does on a
     * device: the presenters update their views from them.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        @ApplicationContext context: Context
    ): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.server_base_url))
        .client(okHttpClient)
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * One application interceptor sees every request made through this client, and so every
     * Retrofit service call built on it; all other client settings stay at OkHttp's defaults.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(globalInterceptor: GlobalInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(globalInterceptor)
            .build()

    /**
     * Only @Expose fields are read and written: the wire classes mark some fields as read-only or
     * write-only through @Expose(serialize/deserialize = false).
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(Date::class.java, GsonUtcDateAdapter())
        .registerTypeAdapter(Money::class.java, JodaMoneySerializer())
        .registerTypeAdapter(Money::class.java, JodaMoneyDeserializer())
        .registerTypeAdapter(LoginScheme::class.java, LoginSchemeGsonDeserializer())
        .registerTypeAdapter(Benefit::class.java, BenefitDeserializer())
        .registerTypeAdapter(Payment.Instrument::class.java, PaymentInstrumentDeserializer())
        .registerTypeHierarchyAdapter(CustomAttributeValue::class.java, CustomAttributeValueSerializer())
        .registerTypeAdapter(CustomAttributeValue::class.java, CustomAttributeValueDeserializer())
        .registerTypeAdapter(MyCurrency::class.java, MyCurrencyDeserializer())
        .registerTypeAdapter(Booking::class.java, BookingSerializer())
        .registerTypeAdapter(CreateBenefitRequest::class.java, CreateBenefitRequestSerializer())
        .registerTypeAdapter(UpdateBenefitRequest::class.java, UpdateBenefitRequestSerializer())
        .create()

    /**
     * Obtained through the library's getInstance with the application context and MIXPANEL_TOKEN;
     * as a singleton, this binding hands out one reference for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideMixpanel(@ApplicationContext context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, false)

    /**
     * Code that asks for TrackingClient receives the MixpanelTrackingClient given here, so
     * switching analytics backends means changing only this binding.
     */
    @Provides
    @Singleton
    fun provideTrackingClient(mixpanelTrackingClient: MixpanelTrackingClient): TrackingClient =
        mixpanelTrackingClient

    /**
     * A random id made on first use and kept in its own preference file, so logging out (which
     * clears the user preferences) keeps it.
     */
    @Provides
    @Singleton
    @InstallationId
    fun provideInstallationId(@ApplicationContext context: Context): String {
        // The installation file is kept apart from the user, settings, info pop-up and upload
        // receipts files opened below.
        val preferences = context.getSharedPreferences(PREFS_INSTALLATION, Context.MODE_PRIVATE)
        // A missing key reads as null, which sends the first call down the generation branch;
        // later calls and later app starts return the stored value.
        return preferences.getString(KEY_INSTALLATION_ID, null)
            ?: UUID.randomUUID().toString().also {
                // apply writes to disk asynchronously, so the id is returned before it is
                // persisted; the in-memory preferences already hold it.
                preferences.edit().putString(KEY_INSTALLATION_ID, it).apply()
            }
    }

    /**
     * getSystemService may return null; the cast to a non-null type then throws here, when the
     * binding is resolved, rather than at first use.
     */
    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Same cast rule as the connectivity service: a null result fails when this binding is first
     * resolved.
     */
    @Provides
    @Singleton
    fun provideJobScheduler(@ApplicationContext context: Context): JobScheduler =
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    /**
     * Returns the process-wide WorkManager instance for the application context.
     */
    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    /**
     * Unscoped, so every injection site gets its own AndroidDownloader built on the application
     * context.
     */
    @Provides
    fun provideDownloader(@ApplicationContext context: Context): Downloader =
        AndroidDownloader(context)

    /**
     * User-initiated jobs (JobInfo.setUserInitiated, JobService.setNotification) exist from
     * Android 14; older versions upload through WorkManager.
     */
    @Provides
    fun provideReceiptsUploadCoordinator(
        jobServiceReceiptsUploadCoordinator: JobServiceReceiptsUploadCoordinator,
        workManagerReceiptsUploadCoordinator: WorkManagerReceiptsUploadCoordinator
    ): ReceiptsUploadCoordinator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Chosen on Android 14 and up; both coordinators already exist by the time this choice
            // runs, since both are parameters.
            jobServiceReceiptsUploadCoordinator
        } else {
            // Every level below API 34 lands here; the check runs again on each injection, though
            // the SDK level cannot change while the app runs.
            workManagerReceiptsUploadCoordinator
        }

    /**
     * Each preference file below is opened by name in private mode. The qualifier annotation is
     * the only thing that separates the four SharedPreferences bindings, so injection sites must
     * carry the matching one.
     */
    @Provides
    @Singleton
    @UserSharedPref
    fun provideUserSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE)

    /**
     * As with the others, getSharedPreferences returns the same object for the same name within a
     * process.
     */
    @Provides
    @Singleton
    @SettingsSharedPref
    fun provideSettingsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE)

    /**
     * The info pop-ups file is held apart from the user file.
     */
    @Provides
    @Singleton
    @InfoPopUpsSharedPref
    fun provideInfoPopUpsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_INFO_POP_UPS, Context.MODE_PRIVATE)

    /**
     * The upload receipts file is opened the same way as the three above.
     */
    @Provides
    @Singleton
    @UploadReceiptsSharedPref
    fun provideUploadReceiptsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_UPLOAD_RECEIPTS, Context.MODE_PRIVATE)

    /**
     * The file names and key below are persisted on the device: renaming one makes the app open a
     * new, empty file and lose what existing installs stored.
     */
    companion object {
        // Public, unlike the other constants. provideRetrofit reads it with System.getProperty
        // each time a Retrofit is built, and only a set property overrides the string resource.
        const val BASE_URL_PROPERTY = "quaveno.baseUrl"

        /**
         * A placeholder that names no Mixpanel project.
         */
        private const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"

        // Renaming this file or the key below gives every existing install a fresh installation
        // id.
        private const val PREFS_INSTALLATION = "installation"
        private const val KEY_INSTALLATION_ID = "installation_id"
        private const val PREFS_USER = "user_prefs"
        private const val PREFS_SETTINGS = "settings_prefs"
        private const val PREFS_INFO_POP_UPS = "info_pop_ups_prefs"
        private const val PREFS_UPLOAD_RECEIPTS = "upload_receipts_prefs"
    }
}
