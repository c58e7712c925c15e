/*
 * Hides a card once its animation finishes. An expand click listener attaches it to the card's
 * slide-up animation, so the card goes to GONE only after it has moved off screen.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarAndTextCardView;

/**
 * Hides an {@link AvatarAndTextCardView} after animation is done.
 */
public final class CardCollapseListener extends AnimatorListenerAdapter {
  private AvatarAndTextCardView card;

  CardCollapseListener(AvatarAndTextCardView card) {
    this.card = card;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    card.setVisibility(View.GONE);
  }
}
