/*
 * On click, slides the card upward by its own height over 500 ms, then hands off to a
 * CardCollapseListener that hides the card when the animation ends.
 */
package unnamed;

import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarAndTextCardView;

/**
 * Slides an {@link AvatarAndTextCardView} up out of view.
 */
public final class CardExpandClickListener implements View.OnClickListener {
  private AvatarAndTextCardView card;

  public CardExpandClickListener(AvatarAndTextCardView card) {
    this.card = card;
  }

  @Override
  public void onClick(View v) {
    card.animate().translationY(-card.getHeight()).setDuration(500).setListener(
        new CardCollapseListener(card)).start();
  }
}
