/*
 * Draws a placeholder skeleton of the credit cards screen while its data is missing: a fixed
 * header row and divider, then a scrollable column with a card image block, a title bar, four
 * benefit icons with labels, a bordered key info banner and six FAQ bars. Every placeholder is an
 * empty Box painted by shimmerEffect, mostly through the private ShimmerItem helper. The caller's
 * modifier gives each Box its size, and ShimmerItem adds the shimmer after it. A preview renders
 * the screen inside AppTheme.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.ui.components.shimmerEffect
import com.quaveno.ui.theme.AppTheme

/**
 * Takes no parameters and keeps no state besides the scroll position, so it looks the same each
 * time it is shown.
 */
@Composable
fun CreditCardsLoadingScreen() {

    // The outer column holds the header row and divider outside the scrolling area, so they stay
    // in place while the content below scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.xxLarge)
                .padding(horizontal = AppTheme.dimensions.large, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In the Row, both bars carry weight(1f) and split the padded width in half. Their
            // padding comes before shimmerEffect in the chain, so it insets the painted bar inside
            // its half rather than adding space around it.
            ShimmerItem(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimensions.xLarge,
                        vertical = 0.dp
                    )
                    .weight(1f)
            )

            // This bar uses smaller horizontal padding than the first, so it paints a wider bar
            // within a half of the same width.
            ShimmerItem(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimensions.large, vertical = 0.dp
                    )
                    .weight(1f)
            )
        }
        // A 1dp full-width strip with RectangleShape replaces the default pill shape, so it reads
        // as a divider under the header.
        ShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            shape = RectangleShape
        )

        // Only this inner column scrolls, through verticalScroll with a remembered state.
        // CenterHorizontally centres the fixed-size card block, while fillMaxWidth children still
        // span the padded width.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.large, vertical = AppTheme.dimensions.xLarge)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 188 by 300 dp block stands in for the card image, with slightly rounded
            // corners instead of the pill default.
            ShimmerItem(
                modifier = Modifier.size(188.dp, 300.dp),
                shape = RoundedCornerShape(AppTheme.dimensions.small)
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            // Title
            ShimmerItem(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            // Benefits
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Index runs from 0 to 3, and weight(1f) gives each of the four columns an equal
                // quarter of the row.
                repeat(4) { index ->
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ShimmerItem(
                            modifier = Modifier.size(AppTheme.dimensions.xxLarge),
                            shape = CircleShape
                        )
                        Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
                        // The label width fraction depends on the index, so the labels differ in
                        // length. Index 0 falls to else and spans its whole column, and index 2
                        // takes 0.8f, so a 80dp column gives a 64dp bar.
                        ShimmerItem(
                            modifier =
                                Modifier
                                    .height(10.dp)
                                    .fillMaxWidth(
                                        when (index) {
                                            1 -> 0.4f
                                            2 -> 0.8f
                                            3 -> 0.7f
                                            else -> 1f
                                        }
                                    )
                        )
                    }
                }
            }

            // Key info banner
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            // The banner frame calls shimmerEffect directly instead of going through ShimmerItem,
            // so it can pass a border width. wrapContentHeight lets the frame follow the height of
            // the column inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .shimmerEffect(
                        borderWidth = 2.dp,
                        borderShape = RoundedCornerShape(AppTheme.dimensions.small)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The padding keeps the placeholders clear of the 2dp shimmer border drawn by the
                // enclosing frame.
                Column(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.medium, vertical = AppTheme.dimensions.large),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Bottom alignment lines up the bars in this row along their bottom edges,
                    // even though their heights differ.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Row measures unweighted children in order against the width still free,
                        // so this bar takes 35% of the full inner width.
                        ShimmerItem(
                            modifier = Modifier
                                .height(AppTheme.dimensions.medium)
                                .fillMaxWidth(0.35f)
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimensions.xSmall))
                        // This bar gets 30% of what remains after the first bar and the spacer.
                        // With a 300dp row, the first bar takes 105dp and this one takes 30% of
                        // the rest.
                        ShimmerItem(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth(0.3f)
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    // "Key info" title
                    ShimmerItem(
                        modifier = Modifier
                            .height(10.dp)
                            .fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Subscription
                    ShimmerItem(
                        modifier = Modifier
                            .height(12.dp)
                            .fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

                    // A 2dp full-width bar keeps the pill shape and separates the subscription
                    // line from the two rows below.
                    ShimmerItem(
                        modifier = Modifier
                            .height(2.dp)
                            .fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This bar takes 70% of the row, and the bar after the spacer gets what is
                        // left.
                        ShimmerItem(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth(0.7f)
                        )

                        Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))

                        // fillMaxWidth here fills only the width left after the 70% bar and the
                        // spacer, because Row measures each unweighted child against the remaining
                        // space.
                        ShimmerItem(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth()
                        )
                    }

                    Spacer(modifier = Modifier.height(AppTheme.dimensions.small))

                    // Repeats the row above with the same 70% and remainder split.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ShimmerItem(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth(0.7f)
                        )

                        Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))

                        ShimmerItem(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }

            // FAQ Section
            repeat(6) {
                // The spacer comes before each bar, so it also separates the first FAQ bar from
                // the banner. The loop draws six bars in total.
                Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
                ShimmerItem(
                    modifier = Modifier
                        .height(AppTheme.dimensions.small)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Wraps the shimmer so each placeholder only states its size and shape. The default
 * RoundedCornerShape(50) sets 50 percent corners, which round the short ends of thin bars fully.
 */
@Composable
private fun ShimmerItem(
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(50),
) {
    // The Box has no content, so its size comes only from the caller's modifier; without a height
    // or size it would have no area to paint. shimmerEffect is appended with then, after the size
    // and padding set earlier in the chain.
    Box(
        modifier = modifier
            .then(Modifier.shimmerEffect(shape = shape))
    )
}

@Preview(
    name = "Cards View - Loading",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun CardsLoadingStatePreview() {
    // The screen reads AppTheme.dimensions throughout, so the preview renders it inside AppTheme
    // as the app would.
    AppTheme {
        CreditCardsLoadingScreen()
    }
}
