package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarAndTextBar;

/**
 * Hides an {@link AvatarAndTextBar} after animation is done.
 */
public final class CardCollapseListener extends AnimatorListenerAdapter {
  private AvatarAndTextBar card;

  CardCollapseListener(AvatarAndTextBar card) {
    this.card = card;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // GONE also frees the card's layout space; this runs after a cancelled animation as well.
    card.setVisibility(View.GONE);
  }
}
