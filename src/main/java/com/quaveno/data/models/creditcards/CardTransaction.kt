/*
 * Models a card transaction as an Android Parcelable so it can be passed in Bundles or Intents.
 * The top-level class writes its fields in a fixed order, and a secondary constructor reads them
 * back in that same order. The nested Status and CardInfo are sealed hierarchies whose subtypes
 * each carry their own CREATOR, so they go through writeParcelable, which records the concrete
 * class for the reader. ExpenseInfo is optional and flagged by a leading int, enums travel by
 * name, and Money travels by Java serialization.
 */
package com.quaveno.data.models.creditcards

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

/**
 * Only expenseInfo may be null here; every other field must be present, since the reading
 * constructor asserts non-null with !! on each read.
 */
data class CardTransaction(
    val id: String,
    val type: Type,
    val status: Status,
    val cardInfo: CardInfo,
    val expenseInfo: ExpenseInfo?,
    val merchant: String,
    val date: String,
    val totalGrossAmount: Money,
    val settlementAmount: Money
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        type = Type.valueOf(parcel.readString()!!),
        status = parcel.readParcelable(CardTransaction::class.java.classLoader)!!,
        cardInfo = parcel.readParcelable(CardTransaction::class.java.classLoader)!!,
        expenseInfo = if (parcel.readInt() == 0) null else ExpenseInfo.CREATOR.createFromParcel(parcel),
        merchant = parcel.readString()!!,
        date = parcel.readString()!!,
        totalGrossAmount = parcel.readSerializable() as Money,
        settlementAmount = parcel.readSerializable() as Money
    )

    /**
     * Each write here pairs with one read in the Parcel constructor, in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeParcelable(status, flags)
        parcel.writeParcelable(cardInfo, flags)
        // The presence flag tells the reader whether to consume ExpenseInfo's fields; calling
        // writeToParcel directly writes no class name, unlike the writeParcelable calls for status
        // and cardInfo above.
        if (expenseInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expenseInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(merchant)
        parcel.writeString(date)
        // writeSerializable stores Money's serialized form, so the Money class must be loadable
        // wherever the parcel is read.
        parcel.writeSerializable(totalGrossAmount)
        parcel.writeSerializable(settlementAmount)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    enum class Type {
        Purchase,
        Refund,
        Chargeback,
        Recharge,
        StatusInquiry,
        CashWithdrawal
    }

    /**
     * The reader picks the subtype from the class name that writeParcelable stores before the
     * payload, so Status writes no discriminator of its own; each subtype writes only its own
     * payload.
     */
    sealed class Status : Parcelable {
        data object Confirmed : Status() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Confirmed> {
                override fun createFromParcel(parcel: Parcel): Confirmed {
                    // Singletons only carry a marker int
                    parcel.readInt()
                    return Confirmed
                }

                override fun newArray(size: Int): Array<Confirmed?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The only Status subtype carrying data; a null reason round-trips as null through
         * writeString and readString.
         */
        data class Declined(val reason: String?) : Status() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(reason)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Declined> {
                    override fun createFromParcel(parcel: Parcel): Declined {
                        return Declined(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Declined?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Same pattern as Confirmed: writes one int that its CREATOR reads and discards before
         * returning the singleton.
         */
        data object Pending : Status() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Pending> {
                override fun createFromParcel(parcel: Parcel): Pending {
                    parcel.readInt()
                    return Pending
                }

                override fun newArray(size: Int): Array<Pending?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Writer and reader must agree on the single marker int, or later reads in the parcel
         * would be misaligned.
         */
        data object Reversed : Status() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Reversed> {
                override fun createFromParcel(parcel: Parcel): Reversed {
                    parcel.readInt()
                    return Reversed
                }

                override fun newArray(size: Int): Array<Reversed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * last4Digits is shared by all three subtypes, while label and spendingPurpose each belong to
     * one subtype and are reached generically through the extension properties after the class.
     */
    sealed class CardInfo : Parcelable {
        abstract val last4Digits: String?

        data class Physical(
            override val last4Digits: String?,
            val design: Design
        ) : CardInfo() {
            // The CREATOR reads last4Digits then the design name in this order; design is
            // required, while a null last4Digits round-trips as null.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(last4Digits)
                parcel.writeString(design.name)
            }

            override fun describeContents(): Int {
                return 0
            }

            // Each card kind has its own Design enum with different constants, six here and three
            // in each of the other two, so a design value cannot be moved between subtypes without
            // mapping.
            enum class Design {
                Circula,
                PliantBlue,
                PliantBlack,
                PliantBlueES,
                PliantBlackES,
                Generic
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Physical> {
                    override fun createFromParcel(parcel: Parcel): Physical {
                        return Physical(
                            parcel.readString(),
                            Design.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<Physical?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class Virtual(
            override val last4Digits: String?,
            val design: Design,
            val label: String?
        ) : CardInfo() {
            /**
             * Same layout as Physical plus label as a third, nullable string.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(last4Digits)
                parcel.writeString(design.name)
                parcel.writeString(label)
            }

            override fun describeContents(): Int {
                return 0
            }

            enum class Design {
                Circula,
                Pliant,
                Generic
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Virtual> {
                    override fun createFromParcel(parcel: Parcel): Virtual {
                        return Virtual(
                            parcel.readString(),
                            Design.valueOf(parcel.readString()!!),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Virtual?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class SingleUse(
            override val last4Digits: String?,
            val design: Design,
            val spendingPurpose: String?
        ) : CardInfo() {
            /**
             * Same three-string layout as Virtual, with spendingPurpose in the third slot.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(last4Digits)
                parcel.writeString(design.name)
                parcel.writeString(spendingPurpose)
            }

            override fun describeContents(): Int {
                return 0
            }

            enum class Design {
                Circula,
                Pliant,
                Generic
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SingleUse> {
                    override fun createFromParcel(parcel: Parcel): SingleUse {
                        return SingleUse(
                            parcel.readString(),
                            Design.valueOf(parcel.readString()!!),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<SingleUse?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Inside ExpenseInfo, the names Status and Type resolve to its own nested enums, not to
     * CardTransaction.Status or CardTransaction.Type.
     */
    data class ExpenseInfo(
        val id: String,
        val status: Status,
        val type: Type
    ) : Parcelable {
        /**
         * Reads id, status name and type name in the order writeToParcel writes them; used both by
         * its CREATOR and inline by CardTransaction's reading constructor.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            status = Status.valueOf(parcel.readString()!!),
            type = Type.valueOf(parcel.readString()!!)
        )

        enum class Status {
            Open,
            Submitted,
            Accepted
        }

        enum class Type {
            Payment,
            Mileage,
            Trip,
            Folder
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(status.name)
            parcel.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExpenseInfo> {
            override fun createFromParcel(parcel: Parcel): ExpenseInfo {
                return ExpenseInfo(parcel)
            }

            override fun newArray(size: Int): Array<ExpenseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same companion-named-CREATOR pattern, so intents and bundles can rebuild CardTransaction
     * through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CardTransaction> {
        override fun createFromParcel(parcel: Parcel): CardTransaction {
            return CardTransaction(parcel)
        }

        override fun newArray(size: Int): Array<CardTransaction?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Only virtual card info carries a label.
 */
val CardTransaction.CardInfo.label: String?
    get() = (this as? CardTransaction.CardInfo.Virtual)?.label

/**
 * Only single-use card info carries a spending purpose.
 */
val CardTransaction.CardInfo.spendingPurpose: String?
    get() = (this as? CardTransaction.CardInfo.SingleUse)?.spendingPurpose
