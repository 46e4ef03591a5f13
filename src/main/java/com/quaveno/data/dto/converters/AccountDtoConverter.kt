/*
 * Copies account fields one to one between AccountDTO and the domain Account, in both directions.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.AccountDTO
import com.quaveno.data.models.login.Account
import javax.inject.Inject

class AccountDtoConverter @Inject constructor() : DtoConverter<AccountDTO, Account> {

    /**
     * Only the names differ: firstname, lastname and phoneNumberVerified on the DTO become
     * firstName, lastName and isPhoneNumberVerified on the domain side, and values pass through
     * unchanged.
     */
    override fun toDomain(dto: AccountDTO): Account = Account(
        id = dto.id,
        name = dto.name,
        firstName = dto.firstname,
        lastName = dto.lastname,
        email = dto.email,
        isPhoneNumberVerified = dto.phoneNumberVerified,
        verificationPhoneNumberMasked = dto.verificationPhoneNumberMasked
    )

    override fun toDto(domainModel: Account): AccountDTO = AccountDTO(
        id = domainModel.id,
        name = domainModel.name,
        firstname = domainModel.firstName,
        lastname = domainModel.lastName,
        email = domainModel.email,
        phoneNumberVerified = domainModel.isPhoneNumberVerified,
        verificationPhoneNumberMasked = domainModel.verificationPhoneNumberMasked
    )
}
