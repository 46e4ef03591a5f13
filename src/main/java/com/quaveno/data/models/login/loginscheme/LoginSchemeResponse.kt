/*
 * Response listing the offered login schemes, added to the shared BaseResponse fields.
 */
package com.quaveno.data.models.login.loginscheme

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose

class LoginSchemeResponse(
    @Expose
    val schemes: List<LoginScheme>,
) : BaseResponse()
