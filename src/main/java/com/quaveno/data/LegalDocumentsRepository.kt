/*
 * Fetches legal documents from LegalDocumentsService and unwraps the response. A successful
 * response is cast to LegalDocumentsResponse and its documents are emitted. Otherwise an ApiError
 * carrying the response's errorCode is thrown inside map, which RxJava delivers to subscribers as
 * onError.
 */
package com.quaveno.data

import com.quaveno.data.models.ApiError
import com.quaveno.data.models.legal.LegalDocument
import com.quaveno.data.models.legal.LegalDocumentsResponse
import com.quaveno.networking.services.LegalDocumentsService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LegalDocumentsRepository @Inject constructor(
    private val legalDocumentsService: LegalDocumentsService
) : LegalDocumentsDataSource {

    override fun getLegalDocuments(): Single<List<LegalDocument>> {
        return legalDocumentsService.getLegalDocuments()
            .map { response ->
                if (response.isSuccess) {
                    (response as LegalDocumentsResponse).documents
                } else {
                    throw ApiError(response.errorCode)
                }
            }
    }
}
