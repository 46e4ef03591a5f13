/*
 * Renders a RecyclerView of receipts where each row wraps either a server-side receipt or a local
 * upload, plus a per-row selection flag. onBindViewHolder branches on the wrapper type: remote
 * receipts get their title, date, amount and extraction status from bindReceipt, while uploads get
 * a fixed title and a status taken from their mode. Each bind loads the thumbnail first and
 * applies the multi-selection state last, based on isMultiSelectionModeEnabled. Taps and long taps
 * report only the adapter position, which callers turn back into an item through getReceipt. The
 * list is held by reference, so updateItems and deleteReceipt work on the same list the caller
 * passed in.
 */
package com.quaveno.ui.main.storage

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.quaveno.R
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.databinding.ItemStorageBinding
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptWrapper
import com.quaveno.ui.receiptsuploader.RemoteReceiptWrapper
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.MoneyFormatter
import com.quaveno.utils.coil.transformations.CropTransformation
import com.quaveno.utils.extensions.bindStatus
import com.quaveno.utils.extensions.loadReceiptThumbnail

import coil.transform.RoundedCornersTransformation

import timber.log.Timber

class ReceiptsAdapter(
    private var receipts: MutableList<ReceiptInsideAdapter>,
    private val onReceiptClickedCallback: (Int) -> Unit,
    private val onReceiptLongClickedCallback: (Int) -> Unit
) : RecyclerView.Adapter<ReceiptsAdapter.ItemVieWHolder>() {

  /**
   * Read only during binding, and setting it does not notify the adapter, so rows show the new
   * checkbox state only once they are rebound, for example after updateItems.
   */
  var isMultiSelectionModeEnabled: Boolean = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVieWHolder {
    val binding = ItemStorageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemVieWHolder(binding, onReceiptClickedCallback, onReceiptLongClickedCallback)
  }

  override fun getItemCount(): Int = receipts.size

  override fun onBindViewHolder(holder: ItemVieWHolder, position: Int) {
    val adapterItem = receipts[position]
    val receiptWrapper = adapterItem.receiptWrapper

    loadImage(receiptWrapper, holder.binding.receiptImage)

    // Holders are reused, so this branch clears the overlay, error icon and progress view that an
    // upload row may have left behind.
    if (receiptWrapper is RemoteReceiptWrapper) {
      holder.binding.receiptImage.foreground = null
      holder.binding.errorUploadingIndicator.visibility = View.GONE
      holder.binding.progressView.visibility = View.GONE

      bindReceipt(holder, receiptWrapper.receipt)
    }
    else if (receiptWrapper is ReceiptUpload) {
      if (receiptWrapper is ReceiptUpload.Image) {
        // Image uploads get a white overlay at alpha 130 ((255 * 0.51f) is 130.05, truncated by
        // toInt), which is about half opaque; other upload types have the overlay cleared.
        holder.binding.receiptImage.foreground = ColorDrawable(
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(
                    holder.binding.receiptImage.context,
                    R.color.white
                ),
                (255 * 0.51f).toInt()
            )
        )
      } else {
        holder.binding.receiptImage.foreground = null
      }

      when(receiptWrapper.mode) {
        ReceiptUpload.Mode.New -> {
          holder.binding.errorUploadingIndicator.visibility = View.GONE
          holder.binding.progressView.visibility = View.GONE
          holder.binding.state.bindState(R.string.storage_receipt_states_in_queue,
              R.color.sapphire_50
          )

          holder.binding.merchantName.setText(R.string.storage_receipt_titles_in_queue)
          // Empty strings clear any date and amount that a reused holder may still show from a
          // remote receipt.
          holder.binding.date.text = ""
          holder.binding.totalAmount.text = ""
        }
        ReceiptUpload.Mode.Uploading -> {
          holder.binding.progressView.visibility = View.VISIBLE
          holder.binding.errorUploadingIndicator.visibility = View.GONE
          // The upload's progress value goes straight to the bar and is logged at debug level on
          // every bind.
          holder.binding.progressBar.progress = receiptWrapper.progress.also {
            Timber.d("Progress: %d", it)
          }

          holder.binding.state.bindState(R.string.storage_receipt_states_uploading,
              R.color.sapphire_50
          )
          holder.binding.merchantName.setText(R.string.storage_receipt_titles_uploading)
          holder.binding.date.text = ""
          holder.binding.totalAmount.text = ""
        }

        ReceiptUpload.Mode.Error -> {
          holder.binding.progressView.visibility = View.GONE
          holder.binding.errorUploadingIndicator.visibility = View.VISIBLE

          holder.binding.state.bindState(R.string.storage_receipt_states_upload_failed,
              R.color.coral_100
          )
          holder.binding.merchantName.setText(R.string.storage_receipt_titles_upload_failed)
          holder.binding.date.text = ""
          holder.binding.totalAmount.text = ""
        }
      }
    }

    // Setting isSelected on the image lets its drawable state follow the selection; outside
    // multi-selection it is forced to false so a recycled row drops any old highlight.
    if (isMultiSelectionModeEnabled) {
      holder.binding.selectedCheckBox.visibility = View.VISIBLE
      holder.binding.selectedCheckBox.isChecked = adapterItem.isSelected
      holder.binding.receiptImage.isSelected = adapterItem.isSelected
    } else {
      holder.binding.selectedCheckBox.visibility = View.GONE
      holder.binding.receiptImage.isSelected = false
    }
  }

  private fun bindReceipt(holder: ItemVieWHolder, receipt: RemoteReceipt) {
    // While extraction is PENDING the title is a placeholder; after that, a missing merchant name
    // falls back to the no-title string.
    holder.binding.merchantName.text = when(receipt.extractionStatus) {
      ReceiptExtractionStatus.PENDING -> holder.binding.merchantName.context.run {
        getString(R.string.storage_receipt_titles_extracting)
      }
      else -> receipt.merchantName ?: holder.binding.merchantName.context.run {
        getString(R.string.storage_receipt_titles_no_title)
      }
    }

    // A null invoice date or total sets the text to null, which a TextView shows as empty.
    holder.binding.date.text = receipt.invoiceDate?.let {
      DateFormatUtils.fromBackendToPresentationFormat(it)
    }

    holder.binding.totalAmount.text = receipt.totalGross?.let {
      MoneyFormatter.getMoneyFormattedWithCurrency(it)
    }

    with(holder.binding.state) {
      // Conditions are checked in order and the first match wins, so a pending receipt shows
      // uploading even if its preview is broken, and a receipt with both isOcrDataExtracted and
      // isAnythingExtracted true shows all extracted rather than partial.
      val status = when {
        receipt.extractionStatus == ReceiptExtractionStatus.PENDING -> Pair(
            R.string.storage_receipt_states_uploading,
            R.color.sapphire_50
        )
        receipt.isPreviewBroken -> Pair(
            R.string.storage_receipt_states_broken_file,
            R.color.coral_100
        )
        receipt.isOcrDataExtracted -> Pair(
            R.string.storage_receipt_states_all_extracted,
            R.color.emerald_100
        )
        receipt.isAnythingExtracted -> Pair(
            R.string.storage_receipt_states_partially_extracted,
            R.color.butter_100
        )
        else -> Pair(
            R.string.storage_receipt_states_nothing_extracted,
            R.color.sapphire_50
        )
      }

      bindState(status.first, status.second)
    }
  }

  private fun loadImage(receipt: ReceiptWrapper, imageView: ImageView) {
    // The thumbnail is cropped to the view's current width and height, keeping the top edge, then
    // rounded with the corner radius from dimens.
    imageView.loadReceiptThumbnail(receipt) {
      it.transformations(
          CropTransformation(
              imageView.width,
              imageView.height,
              CropTransformation.CropType.Top
          ),
          RoundedCornersTransformation(
              imageView.resources.getDimensionPixelSize(R.dimen.storage_receipt_corner_radius).toFloat()
          )
      )
    }
  }

  /**
   * Shows the state string resource [stateResId] as a status in [textColorResId].
   */
  private fun TextView.bindState(
      stateResId: Int,
      @ColorRes
      textColorResId: Int = 0
  ) = bindState(
      context.getString(stateResId),
      textColorResId
  )

  /**
   * Shows [state] as a status in [textColorResId].
   */
  private fun TextView.bindState(
      state: String,
      @ColorRes
      textColorResId: Int = 0
  ) = bindStatus(
      textColorResId,
      state
  )

  /**
   * Keeps the given list itself rather than a copy and redraws every row, since no diff is
   * computed.
   */
  fun updateItems(receipts: MutableList<ReceiptInsideAdapter>) {
    this.receipts = receipts
    notifyDataSetChanged()
  }

  /**
   * indexOf relies on data class equality, which covers only receiptWrapper, so a match does not
   * depend on isSelected.
   */
  fun updateItem(receipt: ReceiptInsideAdapter) {
    notifyItemChanged(receipts.indexOf(receipt))
  }

  /**
   * Returns null for an out-of-range position, including the -1 that bindingAdapterPosition
   * reports for a holder that is no longer bound.
   */
  fun getReceipt(position: Int) = receipts.getOrNull(position)

  /**
   * Removes every row that wraps an equal remote receipt from the held list; it calls no notify
   * method itself.
   */
  fun deleteReceipt(receipt: RemoteReceipt) {
    receipts.removeAll {
      it.receiptWrapper is RemoteReceiptWrapper && it.receiptWrapper.receipt == receipt
    }
  }

  /**
   * Holds the row binding and wires click and long click on the root to the callbacks, reading the
   * position when the click happens rather than at bind time.
   */
  class ItemVieWHolder(
      val binding: ItemStorageBinding,
      onReceiptClickedCallback: (Int) -> Unit,
      private val onReceiptLongClickedCallback: (Int) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.root.setOnClickListener {
        onReceiptClickedCallback.invoke(bindingAdapterPosition)
      }

      binding.root.setOnLongClickListener {
        onReceiptLongClickedCallback.invoke(bindingAdapterPosition)
        // Returning true consumes the long press, so the plain click callback does not also fire.
        return@setOnLongClickListener true
      }
    }
  }
}
