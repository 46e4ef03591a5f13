/*
 * Dagger module that turns the injected Retrofit instance into implementations of the service
 * interfaces, with one provider per interface. Each provider calls Retrofit.create, which returns
 * a proxy that builds requests from the interface's annotations. @Singleton keeps one proxy per
 * component, and every service shares the same base URL, converters, call adapters and HTTP
 * client.
 */
package com.quaveno.networking.services

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ServicesModule {

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }
    @Provides
    @Singleton
    fun provideExpenseService(retrofit: Retrofit): ExpenseService {
        return retrofit.create(ExpenseService::class.java)
    }

    @Provides
    @Singleton
    fun provideReceiptService(retrofit: Retrofit): ReceiptService {
        return retrofit.create(ReceiptService::class.java)
    }
    @Provides
    @Singleton
    fun provideGoogleMapsService(retrofit: Retrofit): GoogleMapsService {
        return retrofit.create(GoogleMapsService::class.java)
    }

    @Provides
    @Singleton
    fun provideEmailService(retrofit: Retrofit): EmailService {
        return retrofit.create(EmailService::class.java)
    }

    @Provides
    @Singleton
    fun provideCategoryService(retrofit: Retrofit): CategoryService {
        return retrofit.create(CategoryService::class.java)
    }

    @Provides
    @Singleton
    fun provideCostUnitService(retrofit: Retrofit): CostUnitService {
        return retrofit.create(CostUnitService::class.java)
    }

    @Provides
    @Singleton
    fun provideCostCenterService(retrofit: Retrofit): CostCenterService {
        return retrofit.create(CostCenterService::class.java)
    }

    @Provides
    @Singleton
    fun provideApprovalsService(retrofit: Retrofit): ApprovalsService {
        return retrofit.create(ApprovalsService::class.java)
    }

    @Provides
    @Singleton
    fun provideBenefitService(retrofit: Retrofit): BenefitService {
        return retrofit.create(BenefitService::class.java)
    }

    @Provides
    @Singleton
    fun provideAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditCardService(retrofit: Retrofit): CreditCardService {
        return retrofit.create(CreditCardService::class.java)
    }

    /**
     * Dagger binds by return type, so this provider supplies LegalDocumentsService whatever the
     * method is called.
     */
    @Provides
    @Singleton
    fun provideLegalService(retrofit: Retrofit): LegalDocumentsService {
        return retrofit.create(LegalDocumentsService::class.java)
    }

    @Provides
    @Singleton
    fun provideSupplierService(retrofit: Retrofit): SupplierService {
        return retrofit.create(SupplierService::class.java)
    }
}
