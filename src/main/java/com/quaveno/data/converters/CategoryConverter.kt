/*
 * Copies the seven category fields (id, name, code, the purpose and attendee flags, and
 * isDisabled) straight across, with no transformation, between the cached CachedCategory and the
 * Category model.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.CachedCategory
import com.quaveno.data.models.originatorsummary.Category

import javax.inject.Inject

/**
 * Both lambdas are supplied, so single-item and collection conversion both work in either
 * direction. A field added to either class must be added to both blocks, or it will not be copied.
 */
class CategoryConverter @Inject constructor() :
    Converter<CachedCategory, Category>(fromFirst = { cachedCategory ->
        Category(
            id = cachedCategory.id,
            name = cachedCategory.name,
            code = cachedCategory.code,
            isPurposeMandatory = cachedCategory.isPurposeMandatory,
            isAttendeesEnabled = cachedCategory.isAttendeesEnabled,
            isAttendeesMandatory = cachedCategory.isAttendeesMandatory,
            isDisabled = cachedCategory.isDisabled
        )
    }, fromSecond = { category ->
        CachedCategory(
            id = category.id,
            name = category.name,
            code = category.code,
            isPurposeMandatory = category.isPurposeMandatory,
            isAttendeesEnabled = category.isAttendeesEnabled,
            isAttendeesMandatory = category.isAttendeesMandatory,
            isDisabled = category.isDisabled
        )
    })
