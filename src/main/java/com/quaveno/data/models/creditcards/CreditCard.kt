package com.quaveno.data.models.creditcards

import android.os.Parcel
import android.os.Parcelable

import org.joda.money.Money

/**
 * A card
 */
sealed class CreditCard : Parcelable {
    /**
     * The card id
     */
    abstract val id: String

    /**
     * The last 4 digits of the card
     */
    abstract val last4Digits: String?

    /**
     * The status of the card
     */
    abstract val status: CardStatus

    /**
     * How much available balance does the card have for spending
     */
    abstract val availableBalance: Money

    /**
     * The amount spent for the duration of the time window (or in case of single use - since the beginning of the card)
     */
    abstract val spentAmount: Money

    /**
     * How much the card can spend in the time window
     */
    abstract val spendingLimit: Money

    /**
     * What kind of window does the card have ([SpendingLimitType.Today], [SpendingLimitType.Week], [SpendingLimitType.Month], [SpendingLimitType.Single] (single use card))
     */
    abstract val spendingLimitType: SpendingLimitType

    /**
     * Maximal amount of money the card can spend in one transaction
     */
    abstract val transactionLimit: Money

    /**
     * Checks on the status of the card
     */
    val isActive get() = status == CardStatus.Active
    val isPending get() = status == CardStatus.Pending
    /**
     * Locked is matched by type, so every Locked instance counts whatever it carries. Active and
     * Pending are compared by equality.
     */
    val isLocked get() = status is CardStatus.Locked

    /**
     * A Virtual Card.
     *
     * @property id The card id
     * @property last4Digits The last 4 digits of a card
     * @property status The status of card, see [CardStatus]
     * @property availableBalance The remaining balance that can be spent for a given time window (check [spendingLimitType])
     * @property spentAmount Amount spent in the time window
     * @property spendingLimit The overall spending limit per [SpendingLimitType]
     * @property spendingLimitType The time window for spending amount: [SpendingLimitType.Today], [SpendingLimitType.Week], [SpendingLimitType.Month]
     * @property transactionLimit Max amount of money spendable in a single transaction
     * @property design The design of the Virtual Card @see [Design]
     * @property label The label of the card
     *
     * More info check: [SpendingLimitType], [CardStatus]
     */
    data class Virtual(
        override val id: String,
        override val last4Digits: String?,
        override val status: CardStatus,
        override val availableBalance: Money,
        override val spentAmount: Money,
        override val spendingLimit: Money,
        override val spendingLimitType: SpendingLimitType,
        override val transactionLimit: Money,
        val design: Design,
        val label: String? = null,
    ) : CreditCard() {

        /**
         * This is a separate type from SingleUse.Design even though the constants match. It is
         * parcelled by name, so renaming a constant breaks reading of stored names.
         */
        enum class Design {
            Circula,
            Pliant,
            Generic
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Parcel fields are positional, so this write order must match the argument order in
         * createFromParcel exactly. Reordering one side breaks reading: it either throws or
         * assigns a value to the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(last4Digits)
            // On read, status is restored with this class's class loader and then forced non-null.
            // A null status written here makes reading throw.
            parcel.writeParcelable(status, flags)
            // Money is stored as a Serializable and cast back to Money on read. The same write and
            // read pairing applies to the other Money fields.
            parcel.writeSerializable(availableBalance)
            parcel.writeSerializable(spentAmount)
            parcel.writeSerializable(spendingLimit)
            // The enum is stored by constant name and read back with valueOf, so constants can be
            // reordered freely. Renaming one makes valueOf throw IllegalArgumentException for data
            // written under the old name.
            parcel.writeString(spendingLimitType.name)
            parcel.writeSerializable(transactionLimit)
            parcel.writeString(design.name)
            parcel.writeString(label)
        }

        /**
         * The companion is named CREATOR so that a static CREATOR field appears on the class.
         * Android looks up that field when unparcelling, so renaming the companion breaks reading.
         */
        companion object CREATOR : Parcelable.Creator<Virtual> {
            override fun createFromParcel(parcel: Parcel): Virtual {
                // id, status, spendingLimitType and design are forced non-null, so a null read for
                // any of them throws. last4Digits and label may stay null.
                return Virtual(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(Virtual::class.java.classLoader)!!,
                    parcel.readSerializable() as Money,
                    parcel.readSerializable() as Money,
                    parcel.readSerializable() as Money,
                    SpendingLimitType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Money,
                    Design.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            /**
             * The Creator contract needs an array of the requested size, and its slots stay null
             * until filled.
             */
            override fun newArray(size: Int): Array<Virtual?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single use Card
     *
     * @property id The id of the card.
     * @property last4Digits The last 4 digits of the card
     * @property status The status of the card, check [CardStatus]
     * @property availableBalance The remaining balance that can be spent (check [spendingLimitType])
     * @property spentAmount Amount spent by the card in the time window (time window described by [spendingLimitType])
     * @property spendingLimit The maximal amount of money that the card can spend (if not more than [transactionLimit] with one use)
     * @property spendingLimitType The time window for card spending - single use cards have [SpendingLimitType.Single] spending window
     * @property transactionLimit The max amount that can be spent with one use
     * @property design The design of the Single Use Card @see [Design]
     * @property spendingPurpose Spending purpose of the card
     * @property label The label of the card
     */
    data class SingleUse(
        override val id: String,
        override val last4Digits: String?,
        override val status: CardStatus,
        override val availableBalance: Money,
        override val spentAmount: Money,
        override val spendingLimit: Money,
        override val spendingLimitType: SpendingLimitType,
        override val transactionLimit: Money,
        val design: Design,
        val spendingPurpose: String? = null,
        val label: String? = null
    ) : CreditCard() {

        enum class Design {
            Circula,
            Pliant,
            Generic
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(last4Digits)
            parcel.writeParcelable(status, flags)
            parcel.writeSerializable(availableBalance)
            parcel.writeSerializable(spentAmount)
            parcel.writeSerializable(spendingLimit)
            parcel.writeString(spendingLimitType.name)
            parcel.writeSerializable(transactionLimit)
            parcel.writeString(design.name)
            // spendingPurpose and label are both nullable strings written back to back. Swapping
            // their order on only one side would silently swap their values with no error.
            parcel.writeString(spendingPurpose)
            parcel.writeString(label)
        }

        companion object CREATOR : Parcelable.Creator<SingleUse> {
            override fun createFromParcel(parcel: Parcel): SingleUse {
                // The argument order mirrors writeToParcel: spendingPurpose is read before label.
                return SingleUse(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(SingleUse::class.java.classLoader)!!,
                    parcel.readSerializable() as Money,
                    parcel.readSerializable() as Money,
                    parcel.readSerializable() as Money,
                    SpendingLimitType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Money,
                    Design.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SingleUse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A physical credit card
     *
     * @property id The card ID
     * @property last4Digits The last 4 digits of a card
     * @property status The status of card, see [CardStatus]
     * @property availableBalance The remaining balance that can be spent for a given time window (check [spendingLimitType])
     * @property spentAmount Amount spent in the time window
     * @property spendingLimit The overall spending limit per [SpendingLimitType]
     * @property spendingLimitType The time window for spending amount: [SpendingLimitType.Today], [SpendingLimitType.Week], [SpendingLimitType.Month]
     * @property transactionLimit Max amount of money spendable in a single transaction
     * @property design The design of the Physical Card @see [Design]
     *
     * More info check: [SpendingLimitType], [CardStatus]
     */
    data class Physical(
        override val id: String,
        override val last4Digits: String?,
        override val status: CardStatus,
        override val availableBalance: Money,
        override val spentAmount: Money,
        override val spendingLimit: Money,
        override val spendingLimitType: SpendingLimitType,
        override val transactionLimit: Money,
        val design: Design,
    ) : CreditCard() {

        /**
         * Physical cards have their own design set, and each constant's name is what gets
         * parcelled.
         */
        enum class Design {
            Circula,
            PliantBlue,
            PliantBlack,
            PliantBlueES,
            PliantBlackES,
            Generic,
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(last4Digits)
            parcel.writeParcelable(status, flags)
            parcel.writeSerializable(availableBalance)
            parcel.writeSerializable(spentAmount)
            parcel.writeSerializable(spendingLimit)
            parcel.writeString(spendingLimitType.name)
            parcel.writeSerializable(transactionLimit)
            parcel.writeString(design.name)
        }

        companion object CREATOR : Parcelable.Creator<Physical> {
            override fun createFromParcel(parcel: Parcel): Physical {
                return Physical(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(Physical::class.java.classLoader)!!,
                    parcel.readSerializable() as Money,
                    parcel.readSerializable() as Money,
                    parcel.readSerializable() as Money,
                    SpendingLimitType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Money,
                    Design.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Physical?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * The label that virtual and single-use cards carry; physical cards have none.
 */
fun CreditCard.getLabel(): String? = when (this) {
    is CreditCard.Virtual -> label
    is CreditCard.SingleUse -> label
    is CreditCard.Physical -> null
}
