/*
 * Drives the conversation message list. Each ConvoMessage becomes a ChipView showing text or a
 * photo, the sender's avatar, and either a name-and-time line or a retry control for messages in
 * the selected set. The adapter keeps participant details keyed by sender id and drops repeated
 * message ids on single adds. It also records item counts across addAll calls, so that getView can
 * animate rows when a reload grows the list. MarkAnimationEndedListener and MessageClickListener
 * read and write its package-visible fields.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An array adapter which supplies the details for the chip views in the message list
 */
public final class ConvoMessageAdapter extends ArrayAdapter<ConvoMessage> {
    /**
     * Display name and avatar for each sender id. Seeded with ownInfo under planId and extended by
     * putParticipants, where a later entry replaces an earlier one with the same id.
     */
    private final Map<String, ParticipantInfo> participantInfoById;
    /**
     * Messages drawn with a retry control in place of the name-and-time line; replaced as a whole
     * by setSelectedMessages.
     */
    private final Set<ConvoMessage> selectedMessages;
    private final View.OnClickListener rowClickListener;

    private final UserLookup userLookup;
    final String planId;
    final int accountId;
    /**
     * Size of the latest addAll collection, with previousItemCount holding the one before; getView
     * animates only when the count grew from a non-zero value.
     */
    private int itemCount;
    private int previousItemCount;
    /**
     * Passed unchanged into each retry send built by MessageClickListener.
     */
    String selectedMessageId;
    /**
     * Set by MarkAnimationEndedListener when the last row's slide-in finishes, which stops
     * animation until the next addAll resets it.
     */
    boolean animationEnded;
    private static long ANIMATION_DURATION_MS = 300;
    /**
     * Ids already added, checked by addMessage to reject duplicates; null or empty ids are never
     * recorded.
     */
    private final Set<String> seenMessageIds;

    public ConvoMessageAdapter(Context ctx, int conversationId, String planId,
                               ParticipantInfo ownInfo, View.OnClickListener rowClickListener, UserLookup userLookup) {
        super(ctx, 0);
        // The conversationId argument is stored as accountId, which retry sends read.
        this.accountId = conversationId;
        this.planId = planId;
        this.rowClickListener = rowClickListener;
        this.userLookup = userLookup;

        participantInfoById = new HashMap<String, ParticipantInfo>();
        participantInfoById.put(planId, ownInfo);
        seenMessageIds = new HashSet<String>();
        selectedMessages = new HashSet<ConvoMessage>();
    }

    public void setSelectedMessageId(String messageId) {
        selectedMessageId = messageId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChipView row = (ChipView) convertView;

        Context context = getContext();

        // Rows are recycled, and a new ChipView is built only when there is none to reuse.
        if (row == null) {
            row = new ChipView(context, rowClickListener);
        }

        // Reset first, because a recycled row still shows the previous message's label, avatar and
        // message line.
        row.setLabel("");
        row.setAvatar("", false);
        row.showMessage("", "");

        ConvoMessage msg = getItem(position);
        ParticipantInfo info = participantInfoById.get(msg.sender.id);
        // A sender counts as self when its id equals planId, the same key under which ownInfo was
        // stored.
        boolean isSelf = planId.equals(msg.sender.id);

        row.applyPlacement(isSelf);

        PhotoContent content = msg.content.photo;
        // Photo messages load the image at its stored size, and other messages show the text
        // label. Width and height are unboxed, so both must be set for photos.
        if (content != null) {
            row.loadImage(content.url, content.width.intValue(), content.height.intValue());
        } else {
            row.setLabel(msg.content.text);
        }

        // Set the correct avatar for the participant.
        if (info != null && info.avatarUrl != null) {
            String remoteUrl = info.avatarUrl;
            // The second argument tells the row whether the user lookup knows this sender.
            boolean resolvedRemote = userLookup.isKnownPerson(msg.sender.id);
            row.setAvatar(remoteUrl, resolvedRemote);
        }

        final boolean selected = selectedMessages.contains(msg);
        // Selected (unsent) messages get a retry listener instead of name and time. A sender with
        // no display name gets neither, so the cleared line remains.
        if(selected) {
            final MessageClickListener listener = new MessageClickListener(this, context, msg);
            row.showRetry(listener);
        } else if(info != null && info.displayName != null) {
            long time = MessageHelper.getMessageTime(msg);
            String date = MessageHelper.formatTime(context, time);
            String name = info.displayName;
            row.showMessage(name, date);
        }

        // Example: counts 5 then 6 with animationEnded false animate, while a first load (previous
        // 0) or a shrink does not. The last row slides in from the bottom and its end sets
        // animationEnded; other rows slide up from 200 pixels below.
        boolean animationComplete = previousItemCount > 0 && previousItemCount < itemCount && !animationEnded;
        if (animationComplete) {
            if (position == getCount() - 1) {
                Animation in = AnimationUtils.makeInChildBottomAnimation(context);
                in.setDuration(ANIMATION_DURATION_MS);
                in.setAnimationListener(new MarkAnimationEndedListener(this));
                row.startAnimation(in);
            } else {
                ObjectAnimator translation = ObjectAnimator.ofFloat(row, "translationY", 200.0F, 0.0F);
                translation.setDuration(ANIMATION_DURATION_MS);
                translation.start();
            }
        }
        return row;
    }

    @Override
    public void add(ConvoMessage message) {
        // Routes the platform add through the duplicate check.
        addMessage(message);
    }

    public void addMessage(ConvoMessage message) {
        if (message != null) {
            // A message without an id is always added, since there is nothing to compare it
            // against.
            if (!TextUtils.isEmpty(message.messageId)) {
                if (seenMessageIds.contains(message.messageId)) {
                    return;
                }

                seenMessageIds.add(message.messageId);
            }

            super.add(message);
        }
    }

    @Override
    public void addAll(Collection<? extends ConvoMessage> collection) {
        // Bypasses the duplicate check, but records the ids afterwards, so a later single add of
        // the same message is dropped.
        super.addAll(collection);
        // Shifts the counts so the next getView calls see both the old size and the new size.
        previousItemCount = itemCount;
        itemCount = collection.size();
        animationEnded = false;
        for (ConvoMessage message : collection) {
            if (message != null && !TextUtils.isEmpty(message.messageId)) {
                seenMessageIds.add(message.messageId);
            }
        }
    }

    public void putParticipants(List<ParticipantEntry> entries) {
        for (ParticipantEntry pe : entries) {
            participantInfoById.put(pe.recipient.id, pe.info);
        }
    }

    public void setSelectedMessages(Set<ConvoMessage> messages) {
        // Clearing first means messages that are no longer unsent lose their retry control.
        selectedMessages.clear();
        selectedMessages.addAll(messages);
    }
}
