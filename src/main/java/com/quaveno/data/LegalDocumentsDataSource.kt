/*
 * Supplies the list of legal documents as one asynchronous Single result.
 */
package com.quaveno.data

import com.quaveno.data.models.legal.LegalDocument

import io.reactivex.rxjava3.core.Single

interface LegalDocumentsDataSource {
    fun getLegalDocuments(): Single<List<LegalDocument>>
}
