package unnamed;

/**
 * What invitations are made for: to send by SMS to the people added to the task, or to keep for
 * later. The code is what CreateInvitationsRequest carries.
 */
public enum InvitationType {
    SMS(1),
    BACKGROUND(2);

    final int code;

    InvitationType(int code) {
        this.code = code;
    }
}
