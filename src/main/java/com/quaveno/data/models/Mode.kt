/*
 * Plain enum of three modes (InFLow, Edit and ReadOnly), with no data or methods.
 */
package com.quaveno.data.models

enum class Mode {
    InFLow,
    Edit,
    ReadOnly
    }
