package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.tracking.ExpenseTrackingParameters

/**
 * An operation to be performed on an expense
 */
sealed class ExpenseOperation : Operation() {

    /**
     * A newly created draft expense
     *
     * @param expense The newly created expense
     */
    data class CreateDraft(val expense: Expense) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<CreateDraft> {

            /**
             * Create a {@link CreateDraft} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = CreateDraft(
                Expense.CREATOR.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link CreateDraft} objects
             *
             * @param size The size of the array
             * @return The array of null {@link CreateDraft} objects
             */
            override fun newArray(size: Int): Array<CreateDraft?> {
                // arrayOfNulls builds an array whose runtime element type is CreateDraft. Every
                // slot stays null until the caller fills it. A size of zero gives an empty array.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the expense is written, with no marker for the operation type. A parcelled
            // CreateDraft is byte-for-byte the same as an Update, UpdateDraft, Delete,
            // DeleteDraft, RevertSubmit or Approve holding the same expense. Which subclass comes
            // back depends only on which CREATOR the reader uses. The flags are forwarded so the
            // nested expense is written under the same conditions as this object.
            expense.writeToParcel(parcel, flags)
        }
    }

    /**
     * An expense to be updated
     *
     * @param expense The expense to be updated
     */
    data class Update(val expense: Expense) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<Update> {

            /**
             * Create a {@link Update} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = Update(
                Expense.CREATOR.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link Update} objects
             *
             * @param size The size of the array
             * @return The array of null {@link Update} objects
             */
            override fun newArray(size: Int): Array<Update?> {
                // Every slot is null until filled. The elements are typed as nullable because
                // nothing is stored at creation.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same single-field layout as the other one-expense operations. Nothing in the bytes
            // tells an Update apart from them, so the reader must already know it expects an
            // Update.
            expense.writeToParcel(parcel, flags)
        }
    }

    /**
     * A draft expense to be updated
     *
     * @param expense The draft expense to be updated
     */
    data class UpdateDraft(val expense: Expense) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<UpdateDraft> {

            /**
             * Create a {@link UpdateDraft} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = UpdateDraft(
                Expense.CREATOR.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link UpdateDraft} objects
             *
             * @param size The size of the array
             * @return The array of null {@link UpdateDraft} objects
             */
            override fun newArray(size: Int): Array<UpdateDraft?> {
                // Every slot is null until filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The expense alone makes up the parcelled form. Adding a field here also means
            // reading it in createFromParcel, in the same position.
            expense.writeToParcel(parcel, flags)
        }
    }

    /**
     * An expense to be deleted
     *
     * @param expense The expense to be deleted
     */
    data class Delete(val expense: Expense) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<Delete> {

            /**
             * Create a {@link Delete} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = Delete(
                Expense.CREATOR.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link Delete} objects
             *
             * @param size The size of the array
             * @return The array of null {@link Delete} objects
             */
            override fun newArray(size: Int): Array<Delete?> {
                // Every slot is null until filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the expense is written. The read side rebuilds a Delete from exactly this data,
            // so nothing else from the object survives parcelling.
            expense.writeToParcel(parcel, flags)
        }
    }

    /**
     * A draft expense to be deleted
     *
     * @param expense The draft expense to be deleted
     */
    data class DeleteDraft(val expense: Expense) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<DeleteDraft> {

            /**
             * Create a {@link DeleteDraft} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = DeleteDraft(
                Expense.CREATOR.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link DeleteDraft} objects
             *
             * @param size The size of the array
             * @return The array of null {@link DeleteDraft} objects
             */
            override fun newArray(size: Int): Array<DeleteDraft?> {
                // Every slot is null until filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The expense is written with the caller's flags passed through, so the expense's own
            // writeToParcel sees the same write flags as this object.
            expense.writeToParcel(parcel, flags)
        }
    }

    /**
     * An expense to be submitted
     *
     * @param expense The expense to be submitted
     * @param trackingParameters The tracking parameters for the submission
     */
    data class Submit(val expense: Expense, val trackingParameters: ExpenseTrackingParameters = ExpenseTrackingParameters()) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<Submit> {

            /**
             * Create a {@link Submit} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = Submit(
                Expense.CREATOR.createFromParcel(parcel), ExpenseTrackingParameters.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link Submit} objects
             *
             * @param size The size of the array
             * @return The array of null {@link Submit} objects
             */
            override fun newArray(size: Int): Array<Submit?> {
                // Same as the other CREATORs: a correctly typed array, with every slot null until
                // filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Expense first, tracking parameters second. A Parcel has no field names and is read
            // back in sequence, so createFromParcel must read in this same order. Changing only
            // one side would pass the tracking parameters' bytes to the expense reader.
            expense.writeToParcel(parcel, flags)
            // Written even when trackingParameters is the default instance, because
            // createFromParcel always reads one after the expense. Leaving it out would make the
            // reader run past this object's data into whatever follows in the parcel.
            trackingParameters.writeToParcel(parcel, flags)
        }
    }

    /**
     * An expense to have its submission reverted
     *
     * @param expense The expense to have its submission reverted
     */
    data class RevertSubmit(val expense: Expense) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<RevertSubmit> {

            /**
             * Create a {@link RevertSubmit} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = RevertSubmit(
                Expense.CREATOR.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link RevertSubmit} objects
             *
             * @param size The size of the array
             * @return The array of null {@link RevertSubmit} objects
             */
            override fun newArray(size: Int): Array<RevertSubmit?> {
                // Every slot is null until filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same layout as the other single-expense operations. The tracking parameters that a
            // Submit carries are not part of this form.
            expense.writeToParcel(parcel, flags)
        }
    }

    /**
     * An expense to be created and submitted
     *
     * @param expense The expense to be created and submitted
     * @param trackingParameters The tracking parameters for the submission
     */
    data class CreateAndSubmit(val expense: Expense, val trackingParameters: ExpenseTrackingParameters) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<CreateAndSubmit> {

            /**
             * Create a {@link CreateAndSubmit} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = CreateAndSubmit(
                Expense.CREATOR.createFromParcel(parcel), ExpenseTrackingParameters.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link CreateAndSubmit} objects
             *
             * @param size The size of the array
             * @return The array of null {@link CreateAndSubmit} objects
             */
            override fun newArray(size: Int): Array<CreateAndSubmit?> {
                // Every slot is null until filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same layout as Submit: expense, then tracking parameters. The order must match
            // createFromParcel in this class. Unlike Submit, trackingParameters has no default
            // here, so every instance carries an explicitly given value.
            expense.writeToParcel(parcel, flags)
            // Always written, because the read side always reads one. Both fields are non-null by
            // type, so no null marker is needed.
            trackingParameters.writeToParcel(parcel, flags)
        }
    }

    /**
     * An expense to be approved
     *
     * @param expense The expense to be approved
     */
    data class Approve(val expense: Expense) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<Approve> {

            /**
             * Create a {@link Approve} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = Approve(
                Expense.CREATOR.createFromParcel(parcel)
            )

            /**
             * Create an array of null {@link Approve} objects
             *
             * @param size The size of the array
             * @return The array of null {@link Approve} objects
             */
            override fun newArray(size: Int): Array<Approve?> {
                // Every slot is null until filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the expense is written. The layout must stay in step with createFromParcel
            // above, which reads nothing after the expense.
            expense.writeToParcel(parcel, flags)
        }
    }

    /**
     * An expense to be rejected
     *
     * @param expense The expense to be rejected
     * @param comment The comment explaining the rejection
     */
    data class Reject(val expense: Expense, val comment: String) : ExpenseOperation(), Parcelable {
        /**
         * Parcel factory interface
         */
        companion object CREATOR : Parcelable.Creator<Reject> {

            /**
             * Create a {@link Reject} object from the provided {@link android.os.Parcel}
             *
             * @param parcel The {@link android.os.Parcel} containing the object
             * @return The desired object
             */
            override fun createFromParcel(parcel: Parcel) = Reject(
                Expense.CREATOR.createFromParcel(parcel), parcel.readString()!!
            )

            /**
             * Create an array of null {@link Reject} objects
             *
             * @param size The size of the array
             * @return The array of null {@link Reject} objects
             */
            override fun newArray(size: Int): Array<Reject?> {
                // Every slot is null until filled.
                return arrayOfNulls(size)
            }
        }

        /**
         * Bitmask indicating the set of special object types marshalled by this {@link Parcelable}
         *
         * @return A {@link Parcelable} implementation bitmask
         */
        override fun describeContents() = 0

        /**
         * Write object into a {@link android.os.Parcel} for sending
         *
         * @param parcel {@link Parcel} to write object data into
         * @param flags {@link Parcel} writing flags associated with this operation
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The expense must come first. The comment is read only after Expense.createFromParcel
            // has consumed the expense's bytes.
            expense.writeToParcel(parcel, flags)
            // The comment goes after the expense, matching the read order in createFromParcel.
            // There, readString()!! throws if it reads null. Since comment is non-null by its
            // type, the value written here always comes back as a string, and an empty comment
            // round-trips as empty.
            parcel.writeString(comment)
        }
    }
}
