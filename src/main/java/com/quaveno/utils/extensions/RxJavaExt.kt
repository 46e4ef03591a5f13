/*
 * Maps network responses into domain values on Single and Observable streams. Upstream errors are
 * turned into NetworkCallError types by NetworkCallErrorManager, logged, and re-emitted, and then
 * successful responses are checked or converted. mapApiResponse throws ApiError with the
 * response's error code when isSuccess is false. The converter variants leave that check to the
 * DtoConverter and wrap any other failure in OtherError.
 */
package com.quaveno.utils.extensions

import com.quaveno.data.NetworkCallErrorManager
import com.quaveno.data.dto.converters.DtoConverter
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.HttpError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.NoConnectionError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.responses.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

fun <T : BaseResponse, R : Any> Single<T>.mapApiResponse(mapper: (T) -> R): Single<R> =
    map {
        // An ApiError thrown here reaches subscribers as onError; this Single variant does not
        // translate upstream errors at all.
        if (!it.isSuccess) throw ApiError(it.errorCode)
        mapper(it)
    }

fun <T : BaseResponse, R : Any> Observable<T>.mapApiResponse(mapper: (T) -> R): Observable<R> =
    onErrorResumeNext {
        NetworkCallErrorManager.getError(it)
            .also(::logError)
            .let { error -> Observable.error<T>(error) }
    }.map {
        if (!it.isSuccess) throw ApiError(it.errorCode)
        mapper(it)
    }

fun <T : BaseResponse, R : Any> Observable<T>.mapApiResponseWithConverter(converter: DtoConverter<T, R>): Observable<R> =
    onErrorResumeNext {
        NetworkCallErrorManager.getError(it)
            .also(::logError)
            .let { error -> Observable.error<T>(error) }
    }.map {
        try {
            converter.toDomain(it)
        } catch (tw: Throwable) {
            // An ApiError from the converter passes through unchanged so callers keep its error
            // code; any other throwable is wrapped in OtherError.
            if (isNotApiErrorThrowable(tw)) throw OtherError(tw) else throw tw
        }
    }

fun <T : BaseResponse, R : Any> Single<T>.mapApiResponseWithConverter(converter: DtoConverter<T, R>): Single<R> =
    onErrorResumeNext {
        NetworkCallErrorManager.getError(it)
            .also(::logError)
            .let { error -> Single.error<T>(error) }
    }.map {
        try {
            converter.toDomain(it)
        } catch (tw: Throwable) {
            if (isNotApiErrorThrowable(tw)) throw OtherError(tw) else throw tw
        }
    }

/**
 * Turns an upstream error into the NetworkCallError it stands for, logs it and throws it; the
 * onErrorResumeNext steps above map errors the same way.
 */
fun Throwable.mapApiResponseError(): Nothing =
    NetworkCallErrorManager.getError(this)
        .also(::logError)
        .run { throw this }

fun logError(error: NetworkCallError) {
    // ApiError and HttpError are logged at debug level, and NoConnectionError and OtherError at
    // warning level with only their cause's stack trace; any other subtype is not logged.
    when (error) {
        is ApiError -> {
            error.printStackTrace()
            Timber.d(error)
        }

        is HttpError -> {
            Timber.d(error)
            error.printStackTrace()
        }

        is NoConnectionError -> {
            Timber.w(error)
            error.cause?.printStackTrace()
        }

        is OtherError -> {
            Timber.w(error)
            error.cause?.printStackTrace()
        }
    }
}

private fun isNotApiErrorThrowable(tw: Throwable): Boolean {
    return tw !is ApiError
}
