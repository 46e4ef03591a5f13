/*
 * Shows a legal-documents screen inside the app scaffold, picking a spinner, a generic error view
 * or a tappable list of documents from the view state it is given. The screen holds no state of
 * its own. The caller supplies the state and three callbacks. Tapping a row passes that row's
 * LegalDocument back, and the error view's reload button calls onRetry. Two previews render the
 * error state and a one-item list.
 */
package com.quaveno.ui.legal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.data.models.legal.LegalDocument
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.GenericErrorState
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.theme.AppTheme

@Composable
fun LegalDocumentsScreen(
  viewState: LegalDocumentsViewModel.ViewState,
  navigationAction: () -> Unit,
  onDocumentSelected: (LegalDocument) -> Unit,
  onRetry: () -> Unit
) {
  AppScaffold(
    title = stringResource(R.string.legal),
    navigationAction = navigationAction
  ) {
    // The three branches map Success, Error and Loading to one body each. A Success with an empty
    // list still shows the heading, but with no rows under it.
    when (viewState) {
      is LegalDocumentsViewModel.ViewState.Success -> {
        DocumentsScreen(
          headingMessage = stringResource(R.string.legal_review_documents_message),
          documents = viewState.documents,
          onDocumentSelected = onDocumentSelected
        )
      }
      is LegalDocumentsViewModel.ViewState.Error -> {
        // connectionError is fixed to false, so this view always presents a general failure,
        // whatever led to Error. Reloading goes to onRetry, and the caller decides what the next
        // state is.
        GenericErrorState(
          connectionError = false,
          onReloadButtonClick = onRetry,
          modifier = Modifier
            .fillMaxSize()
            .padding(AppTheme.dimensions.xxLarge)
        )
      }
      is LegalDocumentsViewModel.ViewState.Loading -> LoadingScreen()
    }
  }
}

@Composable
private fun LoadingScreen() {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    CircularProgressIndicator()
  }
}

@Composable
private fun DocumentsScreen(
  headingMessage: String,
  documents: List<LegalDocument>,
  onDocumentSelected: (LegalDocument) -> Unit
) {
  Column(modifier = Modifier.fillMaxSize()) {
    Text(
      text = headingMessage,
      modifier = Modifier.padding(
        start = AppTheme.dimensions.large,
        end = AppTheme.dimensions.large,
        top = AppTheme.dimensions.medium,
        bottom = AppTheme.dimensions.large
      ),
      color = AppTheme.colors.textDisabled,
      style = AppTheme.typography.s
    )
    // The bottom content padding uses the theme's fabBottomPadding, so the last row can scroll up
    // past that gap instead of ending flush with the bottom edge.
    LazyColumn(
      horizontalAlignment = Alignment.CenterHorizontally,
      contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding)
    ) {
      // Each document draws a divider above its row. The first row is therefore separated from the
      // heading, and the last row has no divider below it.
      items(documents) { document ->
        ListItemDivider(AppTheme.dimensions.large)
        // The click lambda captures this item's document, so a tap reports the exact LegalDocument
        // shown rather than a position in the list.
        LegalItem(
          name = document.name,
          onClick = {
            onDocumentSelected(document)
          }
        )
      }
    }
  }
}

@Composable
private fun LegalItem(
  name: String,
  onClick: () -> Unit
) {
  // clickable comes before padding in the chain, so the whole padded row responds to taps, not
  // just the area around the text.
  Row(
    modifier = Modifier
      .clickable(onClick = onClick)
      .fillMaxWidth()
      .padding(horizontal = AppTheme.dimensions.large, vertical = 12.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    Row() {
      Text(text = name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.m)
    }
    // The chevron has a null content description, so only the name text describes the row to
    // accessibility services.
    Icon(
      painter = painterResource(id = R.drawable.ic_right),
      contentDescription = null,
      tint = AppTheme.colors.iconSecondary
    )
  }
}

@Preview
@Composable
fun LegalDocumentsScreenErrorPreview() {
  LegalDocumentsScreen(
    viewState = LegalDocumentsViewModel.ViewState.Error,
    navigationAction = {},
    onDocumentSelected = {},
    onRetry = {}
  )
}

@Preview
@Composable
fun LegalDocumentsScreenPreview() {
  // One document is enough for this preview to show the heading, a divider and a row together.
  LegalDocumentsScreen(
    viewState = LegalDocumentsViewModel.ViewState.Success(
      listOf(
        LegalDocument(
          name = "Terms and service",
          url = ""
        )
      )
    ),
    navigationAction = {},
    onDocumentSelected = {},
    onRetry = {}
  )
}
