/*
 * Tells Dagger which repository class to construct whenever a data-source interface is requested,
 * so consumers depend on the interface alone. Each binding is an abstract @Binds method: the
 * parameter is the implementation, the return type is what gets injected, and Dagger generates the
 * wiring without ever calling these methods. Bindings marked @Singleton hand out one shared
 * instance per component of that scope. The rest get no scope from this module, so whether they
 * are shared depends on the repository's own annotations. Every repository must itself be
 * constructible by Dagger, through an @Inject constructor or another binding.
 */
package com.quaveno.di

import com.quaveno.data.AccountsDataSource
import com.quaveno.data.AccountsRepository
import com.quaveno.data.ApprovalsDataSource
import com.quaveno.data.ApprovalsRepository
import com.quaveno.data.AuthenticationDataSource
import com.quaveno.data.AuthenticationRepository
import com.quaveno.data.BenefitDataSource
import com.quaveno.data.BenefitRepository
import com.quaveno.data.CalendarDataSource
import com.quaveno.data.CalendarRepository
import com.quaveno.data.CategoriesDataSource
import com.quaveno.data.CategoriesRepository
import com.quaveno.data.CostCentersDataSource
import com.quaveno.data.CostCentersRepository
import com.quaveno.data.CostUnitsDataSource
import com.quaveno.data.CostUnitsRepository
import com.quaveno.data.CreditCardsDataSource
import com.quaveno.data.CreditCardsRepository
import com.quaveno.data.CurrenciesDataSource
import com.quaveno.data.CurrenciesRepository
import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.CustomAttributesRepository
import com.quaveno.data.DefaultDatesDataSource
import com.quaveno.data.DefaultDatesRepository
import com.quaveno.data.DraftsDataSource
import com.quaveno.data.DraftsRepository
import com.quaveno.data.EmailsDataSource
import com.quaveno.data.EmailsRepository
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.ExpensesLocalRepository
import com.quaveno.data.ExpensesRepository
import com.quaveno.data.InfoPopUpsDataSource
import com.quaveno.data.InfoPopUpsRepository
import com.quaveno.data.LegalDocumentsDataSource
import com.quaveno.data.LegalDocumentsRepository
import com.quaveno.data.MobilityBenefitItemsDataSource
import com.quaveno.data.MobilityBenefitItemsRepository
import com.quaveno.data.PlacesDataSource
import com.quaveno.data.PlacesRepository
import com.quaveno.data.ProfileDataSource
import com.quaveno.data.ProfileRepository
import com.quaveno.data.ReceiptLocalDataSource
import com.quaveno.data.ReceiptLocalRepository
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.ReceiptsRepository
import com.quaveno.data.RecentlyUsedCategoriesDataSource
import com.quaveno.data.RecentlyUsedCategoriesRepository
import com.quaveno.data.RecentlyUsedCostCentersDataSource
import com.quaveno.data.RecentlyUsedCostCentersRepository
import com.quaveno.data.RecentlyUsedCostUnitsDataSource
import com.quaveno.data.RecentlyUsedCostUnitsRepository
import com.quaveno.data.RecentlyUsedCurrenciesDataSource
import com.quaveno.data.RecentlyUsedCurrenciesRepository
import com.quaveno.data.RecentlyUsedPurposesDataSource
import com.quaveno.data.RecentlyUsedPurposesRepository
import com.quaveno.data.SuppliersDataSource
import com.quaveno.data.SuppliersRepository
import com.quaveno.data.SupportedBenefitTypesDataSource
import com.quaveno.data.SupportedBenefitTypesRepository
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesDataSource
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesRepository
import com.quaveno.ui.storage.additem.data.CreateItemFromStorageDataSource
import com.quaveno.ui.storage.additem.data.CreateItemFromStorageRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoriesModule {
    @Singleton
    @Binds
    internal abstract fun accountDataSource(accountRepository: AccountsRepository): AccountsDataSource

    @Singleton
    @Binds
    internal abstract fun authenticationDataSource(authenticationRepository: AuthenticationRepository): AuthenticationDataSource

    @Singleton
    @Binds
    internal abstract fun approvalsDataSource(approvalsRepository: ApprovalsRepository): ApprovalsDataSource

    /**
     * No scope here, so unless CalendarRepository declares one, each injection of
     * CalendarDataSource builds a new repository.
     */
    @Binds
    internal abstract fun calendarDataSource(calendarRepository: CalendarRepository): CalendarDataSource

    @Singleton
    @Binds
    internal abstract fun categoriesDataSource(categoriesRepository: CategoriesRepository): CategoriesDataSource

    @Binds
    internal abstract fun currenciesDataSource(currenciesRepository: CurrenciesRepository): CurrenciesDataSource

    /**
     * Scoped, so any state kept inside ExpensesLocalRepository is seen by every consumer of
     * ExpensesLocalDataSource in that component.
     */
    @Singleton
    @Binds
    internal abstract fun expensesLocalDataSource(expensesLocalRepository: ExpensesLocalRepository): ExpensesLocalDataSource

    @Singleton
    @Binds
    internal abstract fun receiptsDataSource(receiptsRepository: ReceiptsRepository): ReceiptsDataSource

    /**
     * ExpensesDataSource is unscoped while ExpensesLocalDataSource and ReceiptsDataSource above
     * are singletons; changing either scope changes whether callers share one object.
     */
    @Binds
    internal abstract fun expensesDataSource(expensesRepository: ExpensesRepository): ExpensesDataSource

    /**
     * The recently-used bindings below are all unscoped; each maps its repository to its own
     * interface, with no link between them here.
     */
    @Binds
    internal abstract fun recentlyUsedCategoriesDataSource(
        recentlyUsedCategoriesRepository: RecentlyUsedCategoriesRepository
    ): RecentlyUsedCategoriesDataSource

    @Binds
    internal abstract fun recentlyUsedPurposesDataSource(
        recentlyUsedPurposesRepository: RecentlyUsedPurposesRepository
    ): RecentlyUsedPurposesDataSource

    @Binds
    internal abstract fun recentlyUsedCostUnitsDataSource(
        recentlyUsedCostUnitsRepository: RecentlyUsedCostUnitsRepository
    ): RecentlyUsedCostUnitsDataSource

    @Binds
    internal abstract fun recentlyUsedCurrenciesDataSource(
        recentlyUsedCurrenciesRepository: RecentlyUsedCurrenciesRepository
    ): RecentlyUsedCurrenciesDataSource

    @Binds
    internal abstract fun recentlyUsedCostCentersDataSource(
        repo: RecentlyUsedCostCentersRepository
    ): RecentlyUsedCostCentersDataSource

    @Binds
    internal abstract fun draftsDataSource(draftsRepository: DraftsRepository): DraftsDataSource

    @Binds
    internal abstract fun emailsDataSource(emailsRepository: EmailsRepository): EmailsDataSource

    /**
     * Only one binding may exist per type and qualifier; a second CostUnitsDataSource binding
     * anywhere in the component is a compile error.
     */
    @Singleton
    @Binds
    internal abstract fun costUnitsDataSource(costUnitsRepository: CostUnitsRepository): CostUnitsDataSource

    @Singleton
    @Binds
    internal abstract fun costCentersDataSource(repo: CostCentersRepository): CostCentersDataSource

    @Binds
    internal abstract fun profileDataSource(profileRepository: ProfileRepository): ProfileDataSource

    @Singleton
    @Binds
    internal abstract fun customAttributesDataSource(
        customAttributesRepository: CustomAttributesRepository
    ): CustomAttributesDataSource

    @Singleton
    @Binds
    internal abstract fun defaultDatesDataSource(
        defaultDatesRepository: DefaultDatesRepository
    ): DefaultDatesDataSource

    @Singleton
    @Binds
    internal abstract fun creditCardsDataSource(
        repository: CreditCardsRepository
    ): CreditCardsDataSource

    @Singleton
    @Binds
    internal abstract fun benefitsDataSource(
        benefitRepository: BenefitRepository
    ): BenefitDataSource

    @Binds
    internal abstract fun infoPoUpsDataSource(
        infoPopUpsRepository: InfoPopUpsRepository
    ): InfoPopUpsDataSource

    @Binds
    abstract fun placesDataSource(placesRepository: PlacesRepository): PlacesDataSource

    /**
     * ReceiptLocalDataSource is bound unscoped while ReceiptsDataSource is a singleton, and the
     * two are backed by different repository classes, so they never share an instance through this
     * module.
     */
    @Binds
    internal abstract fun localReceiptsDataSource(
        localReceiptsRepository: ReceiptLocalRepository
    ): ReceiptLocalDataSource

    /**
     * These implementations come from ui packages rather than com.quaveno.data, yet they join the
     * same graph and are injected the same way.
     */
    @Binds
    abstract fun createItemFromStorageDataSource(
        repo: CreateItemFromStorageRepository
    ): CreateItemFromStorageDataSource

    @Binds
    abstract fun mobilityBenefitItemsDataSource(
        repo: MobilityBenefitItemsRepository
    ): MobilityBenefitItemsDataSource

    @Binds
    abstract fun benefitCategoriesDataSource(
        repo: BenefitCategoriesRepository
    ): BenefitCategoriesDataSource

    @Binds
    abstract fun supportedBenefitTypesDataSource(
        repo: SupportedBenefitTypesRepository
    ): SupportedBenefitTypesDataSource

    @Binds
    abstract fun suppliersDataSource(
        suppliersRepository: SuppliersRepository
    ): SuppliersDataSource

    /**
     * A new data-source interface needs a binding like these, here or in another installed module,
     * before anything can inject it.
     */
    @Binds
    abstract fun legalDocumentsDataSource(
        documentsRepository: LegalDocumentsRepository
    ): LegalDocumentsDataSource
}
