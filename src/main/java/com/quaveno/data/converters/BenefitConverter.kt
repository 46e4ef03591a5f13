/*
 * Converts benefits both ways between the cached database form (CachedBenefit) and the model form
 * (Benefit) by handing two lambdas to Converter: fromFirst picks a model subclass from the cached
 * type, and fromSecond flattens any subclass back into one CachedBenefit. Money totals go through
 * the injected money converter and receipt lists through the receipt converter, each in the
 * matching direction, and a null total stays null. When flattening, mobility, recreation and
 * voucher data are filled only for their own subclass and left null otherwise. canBeResubmitted is
 * read only from a MealBenefit and is false for every other kind, so a MobilityBenefit is stored
 * with recreation and voucher null and canBeResubmitted false.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.CachedBenefit
import com.quaveno.data.db.models.MobilityData
import com.quaveno.data.db.models.RecreationData
import com.quaveno.data.db.models.VoucherData
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.data.models.benefits.MealBenefit
import com.quaveno.data.models.benefits.MobilityBenefit
import com.quaveno.data.models.benefits.MobilityInfo
import com.quaveno.data.models.benefits.RecreationBenefit
import com.quaveno.data.models.benefits.RecreationInfo
import com.quaveno.data.models.benefits.UnknownBenefit
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.data.models.benefits.VoucherInfo
import com.quaveno.data.models.benefits.VoucherProduct

import javax.inject.Inject

/**
 * Converter from local data benefits to models benefits
 * Usage:
 * convertFromFirst (CachedBenefit) -> Benefit
 * convertFromSecond (Benefit) -> CachedBenefit
 */
class BenefitConverter @Inject constructor(
    moneyConverter: MoneyConverter,
    receiptConverter: RemoteReceiptConverter
) : Converter<CachedBenefit, Benefit>(fromFirst = { cachedBenefit ->
    when (cachedBenefit.type) {
        // The cached type alone decides the model subclass. A type matched by none of these
        // branches yields UnknownBenefit, which is built from none of the cached fields, so its
        // id, totals and receipts are not carried over.
        BenefitType.MEAL -> {
            // Meal is the only branch that passes canBeResubmitted back from the cache. This
            // mirrors the flattening side, which reads that flag only from a MealBenefit.
            MealBenefit(
                id = cachedBenefit.id,
                invoiceDate = cachedBenefit.invoiceDate,
                invoiceTotal = cachedBenefit.invoiceTotal?.let { moneyConverter.convertFromSecond(it) },
                reimbursableTotal = cachedBenefit.reimbursableTotal?.let { moneyConverter.convertFromSecond(it) },
                receipts = receiptConverter.convertFromFirst(cachedBenefit.receipts),
                isDeletableByOriginator = cachedBenefit.isDeletableByOriginator,
                originatorStatus = cachedBenefit.originatorStatus,
                originatorOrder = cachedBenefit.originatorOrder,
                originatorDate = cachedBenefit.originatorDate,
                lastOperationComment = cachedBenefit.lastOperationComment,
                canBeResubmitted = cachedBenefit.canBeResubmitted
            )
        }
        // Mobility needs the nested mobility record that the flattening side writes only for a
        // MobilityBenefit.
        BenefitType.MOBILITY -> {
            // The single !! throws NullPointerException when a MOBILITY row has no mobility data.
            // After it the property is treated as non-null, so the next three reads need no check.
            // MobilityInfo is built by position, so its parameter order must stay type,
            // isInternational, isSubscription, annualValidityDate, or the two flags would be
            // swapped without any error.
            MobilityBenefit(
                id = cachedBenefit.id,
                invoiceDate = cachedBenefit.invoiceDate,
                invoiceTotal = cachedBenefit.invoiceTotal?.let { moneyConverter.convertFromSecond(it) },
                reimbursableTotal = cachedBenefit.reimbursableTotal?.let { moneyConverter.convertFromSecond(it) },
                receipts = receiptConverter.convertFromFirst(cachedBenefit.receipts),
                isDeletableByOriginator = cachedBenefit.isDeletableByOriginator,
                originatorStatus = cachedBenefit.originatorStatus,
                originatorOrder = cachedBenefit.originatorOrder,
                originatorDate = cachedBenefit.originatorDate,
                lastOperationComment = cachedBenefit.lastOperationComment,
                mobilityInfo = MobilityInfo(
                    cachedBenefit.mobility!!.type,
                    cachedBenefit.mobility.isInternational,
                    cachedBenefit.mobility.isSubscription,
                    cachedBenefit.mobility.annualValidityDate
                )
            )
        }
        // Internet has no nested record, so any mobility, recreation or voucher data on the cached
        // row is ignored here.
        BenefitType.INTERNET -> {
            // This branch passes neither lastOperationComment nor canBeResubmitted, so those
            // cached columns are not read for internet benefits.
            InternetBenefit(
                id = cachedBenefit.id,
                invoiceDate = cachedBenefit.invoiceDate,
                invoiceTotal = cachedBenefit.invoiceTotal?.let { moneyConverter.convertFromSecond(it) },
                reimbursableTotal = cachedBenefit.reimbursableTotal?.let { moneyConverter.convertFromSecond(it) },
                receipts = receiptConverter.convertFromFirst(cachedBenefit.receipts),
                isDeletableByOriginator = cachedBenefit.isDeletableByOriginator,
                originatorStatus = cachedBenefit.originatorStatus,
                originatorOrder = cachedBenefit.originatorOrder,
                originatorDate = cachedBenefit.originatorDate
            )
        }
        // Recreation reads the nested recreation record, which is written only when a
        // RecreationBenefit is flattened.
        BenefitType.RECREATION -> {
            // The !! on recreation throws NullPointerException if a RECREATION row lacks that
            // record. Start and end dates, the spouse flag and the number of children are copied
            // one to one by name. lastOperationComment is not passed in this branch.
            RecreationBenefit(
                id = cachedBenefit.id,
                invoiceDate = cachedBenefit.invoiceDate,
                invoiceTotal = cachedBenefit.invoiceTotal?.let { moneyConverter.convertFromSecond(it) },
                reimbursableTotal = cachedBenefit.reimbursableTotal?.let { moneyConverter.convertFromSecond(it) },
                receipts = receiptConverter.convertFromFirst(cachedBenefit.receipts),
                isDeletableByOriginator = cachedBenefit.isDeletableByOriginator,
                originatorStatus = cachedBenefit.originatorStatus,
                originatorOrder = cachedBenefit.originatorOrder,
                originatorDate = cachedBenefit.originatorDate,
                recreationInfo = RecreationInfo(
                    startDate = cachedBenefit.recreation!!.startDate,
                    endDate = cachedBenefit.recreation.endDate,
                    hasSpouse = cachedBenefit.recreation.hasSpouse,
                    numberOfChildren = cachedBenefit.recreation.numberOfChildren
                )
            )
        }
        // Voucher is the only kind with a two-level nested record: the voucher data and, inside
        // it, its product.
        BenefitType.VOUCHER -> {
            // The !! on voucher throws NullPointerException if a VOUCHER row has no voucher data.
            // The nested VoucherData.Product is copied field by field into a VoucherProduct, and
            // the status, coupon code, pin and PDF download URL are copied beside it. The
            // flattening side rebuilds the same two levels in reverse, so adding a product field
            // means changing both blocks.
            VoucherBenefit(
                id = cachedBenefit.id,
                invoiceDate = cachedBenefit.invoiceDate,
                invoiceTotal = cachedBenefit.invoiceTotal?.let { moneyConverter.convertFromSecond(it) },
                reimbursableTotal = cachedBenefit.reimbursableTotal?.let { moneyConverter.convertFromSecond(it) },
                receipts = receiptConverter.convertFromFirst(cachedBenefit.receipts),
                isDeletableByOriginator = cachedBenefit.isDeletableByOriginator,
                originatorStatus = cachedBenefit.originatorStatus,
                originatorOrder = cachedBenefit.originatorOrder,
                originatorDate = cachedBenefit.originatorDate,
                lastOperationComment = cachedBenefit.lastOperationComment,
                voucherInfo = VoucherInfo(
                    product = VoucherProduct(
                        id = cachedBenefit.voucher!!.product.id,
                        name = cachedBenefit.voucher.product.name,
                        logoUrl = cachedBenefit.voucher.product.logoUrl,
                        type = cachedBenefit.voucher.product.type,
                        aboutInfo = cachedBenefit.voucher.product.aboutInfo,
                        howToRedeemInfo = cachedBenefit.voucher.product.howToRedeemInfo
                    ),
                    status = cachedBenefit.voucher.status,
                    couponCode = cachedBenefit.voucher.couponCode,
                    pin = cachedBenefit.voucher.pin,
                    pdfDownloadUrl = cachedBenefit.voucher.pdfDownloadUrl
                )
            )
        }
        else -> UnknownBenefit
    }
}, fromSecond = { benefit ->
    CachedBenefit(
        id = benefit.id,
        type = benefit.type,
        invoiceDate = benefit.invoiceDate,
        invoiceTotal = benefit.invoiceTotal?.let { moneyConverter.convertFromFirst(it) },
        reimbursableTotal = benefit.reimbursableTotal?.let { moneyConverter.convertFromFirst(it) },
        receipts = receiptConverter.convertFromSecond(benefit.receipts),
        isDeletableByOriginator = benefit.isDeletableByOriginator,
        originatorStatus = benefit.originatorStatus,
        originatorOrder = benefit.originatorOrder,
        originatorDate = benefit.originatorDate,
        canBeResubmitted = (benefit as? MealBenefit)?.canBeResubmitted ?: false,
        lastOperationComment = benefit.lastOperationComment,
        mobility = when (benefit) {
            is MobilityBenefit -> MobilityData(
                type = benefit.mobilityInfo.type,
                isInternational = benefit.mobilityInfo.isInternational,
                isSubscription = benefit.mobilityInfo.isSubscription,
                annualValidityDate = benefit.mobilityInfo.annualValidityDate
            )
            else -> null
        },
        recreation = when (benefit) {
            is RecreationBenefit -> RecreationData(
                startDate = benefit.recreationInfo.startDate,
                endDate = benefit.recreationInfo.endDate,
                hasSpouse = benefit.recreationInfo.hasSpouse,
                numberOfChildren = benefit.recreationInfo.numberOfChildren
            )
            else -> null
        },
        voucher = when (benefit) {
            is VoucherBenefit -> VoucherData(
                product = VoucherData.Product(
                    id = benefit.voucherInfo.product.id,
                    name = benefit.voucherInfo.product.name,
                    logoUrl = benefit.voucherInfo.product.logoUrl,
                    type = benefit.voucherInfo.product.type,
                    aboutInfo = benefit.voucherInfo.product.aboutInfo,
                    howToRedeemInfo = benefit.voucherInfo.product.howToRedeemInfo
                ),
                status = benefit.voucherInfo.status,
                couponCode = benefit.voucherInfo.couponCode,
                pin = benefit.voucherInfo.pin,
                pdfDownloadUrl = benefit.voucherInfo.pdfDownloadUrl
            )
            else -> null
        }
    )
})
