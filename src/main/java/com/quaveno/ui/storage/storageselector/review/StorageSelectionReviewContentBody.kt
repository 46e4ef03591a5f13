/*
 * Lays out the storage-selection review screen: a header row with an icon and a label, then a
 * horizontal pager with one receipt per page. One pager state is shared by the pager and the page
 * indicator, so swiping moves the indicator, and the indicator appears only when there are two or
 * more receipts. Each page draws a rounded background. When the receipt's path is not blank, the
 * page also loads that image asynchronously and fits it inside the page. A preview renders the
 * screen with a single remote receipt.
 */
package com.quaveno.ui.storage.storageselector.review

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.Butter30
import com.google.accompanist.pager.HorizontalPagerIndicator

@Composable
internal fun StorageSelectionReviewContent(receipts: List<MyReceipt>) {
  Column {
    Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
    Row(
      modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_burger),
        contentDescription = null,
        modifier = Modifier
          .size(AppTheme.dimensions.xxLarge)
          .background(Butter30, shape = CircleShape),
        contentScale = ContentScale.Inside
      )
      Spacer(modifier = Modifier.width(AppTheme.dimensions.small))
      Text(
        text = stringResource(id = R.string.storage_selector_review_top_label),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.s
      )
    }

    // The page count lambda reads receipts.count(), so the number of pages always matches the
    // list. With an empty list the pager has zero pages and no page content runs.
    val state = rememberPagerState { receipts.count() }

    // One page needs no indicator: 1 receipt shows no dots, while 3 receipts show three dots that
    // follow the shared pager state.
    if (receipts.count() > 1) {
      Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
      HorizontalPagerIndicator(
        pagerState = state,
        pageCount = receipts.count(),
        modifier = Modifier.align(Alignment.CenterHorizontally)
      )
    }

    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

    // weight(1f) gives the pager all the Column height left after the header, the spacers and the
    // optional indicator. The bottom padding keeps fabBottomPadding clear below the pages.
    HorizontalPager(
      state = state,
      modifier = Modifier
        .weight(1f)
        .fillMaxSize()
        .padding(bottom = AppTheme.dimensions.fabBottomPadding)
    ) {
      // it is the page index, from 0 to count minus 1, so it always falls within receipts.
      val receipt = receipts[it]

      // A remote receipt's path is the URL of its first page's image (a PDF's preview image)
      val url: String = receipt.path

      // The context is read here, in composable scope, because the image request builder needs it.
      val context = LocalContext.current
      ConstraintLayout(
        modifier = Modifier
          .fillMaxWidth()
          .fillMaxHeight()
          .background(
            MaterialTheme.colors.background,
            shape = RoundedCornerShape(8.dp)
          )
      )  {
        val (topRef, image) = createRefs()

        BoxWithConstraints(
          modifier = Modifier
            .constrainAs(topRef) {
              top.linkTo(parent.top)
              start.linkTo(parent.start)
              end.linkTo(parent.end)
              width = Dimension.fillToConstraints
            }

        ) {}

        // A blank path leaves only the empty rounded page, and no image request is made.
        if (url.isNotBlank()) {
          LoadImageFromUrl(
            modifier = Modifier
              .constrainAs(image) {
                // Linking all four sides to the parent and filling the width centres the image in
                // the page and lets it span the full width. Fit then scales the image within that
                // width.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
              },
            context,
            url
          )
        }
      }
    }
  }
}

/**
 * The receipt's image from [url], fitted into the page.
 */
@Composable
private fun LoadImageFromUrl(modifier: Modifier, context: Context, url: String) {
  // Coil loads the URL with a crossfade once the image arrives. Fit scales the whole image into
  // the bounds, keeping its aspect ratio without cropping.
  AsyncImage(
    model = ImageRequest.Builder(context).data(url).crossfade(true).build(),
    contentDescription = null,
    modifier = modifier,
    contentScale = ContentScale.Fit
  )
}

/**
 * One remote image receipt.
 */
@Preview(showBackground = true)
@Composable
private fun StorageSelectionReviewContentPreview() {
  // AppTheme supplies the dimensions, colours and typography that the content reads.
  AppTheme {
    StorageSelectionReviewContent(listOf(
      MyReceipt(
        source = MyReceipt.ReceiptSource.Remote,
        imagePaths = mutableListOf("https://via.placeholder.com/800x400")
      )
    ))
  }
}
