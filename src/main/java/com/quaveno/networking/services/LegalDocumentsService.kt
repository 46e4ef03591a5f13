/*
 * Declares one Retrofit GET that fetches a LegalDocumentsResponse as a Single from a root-relative
 * card path.
 */
package com.quaveno.networking.services

import com.quaveno.data.models.legal.LegalDocumentsResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

interface LegalDocumentsService {
    @GET("/api/v0/card/legal-documents")
    fun getLegalDocuments(): Single<LegalDocumentsResponse>
}
