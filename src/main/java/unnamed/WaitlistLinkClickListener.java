/*
 * A clickable span that WaitlistFragment puts on its link text; a click calls the fragment's
 * requestInvite.
 */
package unnamed;

import android.view.View;

final class WaitlistLinkClickListener extends LinkSpan {
    private WaitlistFragment owner;

    WaitlistLinkClickListener(WaitlistFragment owner) {
        super(owner, (byte) 0);
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        owner.requestInvite();
    }
}
