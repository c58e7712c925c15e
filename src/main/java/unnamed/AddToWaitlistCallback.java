/*
 * Handles the result of the add-to-waitlist task for an AddToWaitlistFragment. It shows the
 * result's message as a toast and, on success, closes the hosting activity.
 */
package unnamed;

final class AddToWaitlistCallback implements ResultCallback {
    private AddToWaitlistFragment fragment;

    AddToWaitlistCallback(AddToWaitlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(TaskResult result) {
        AddToWaitlistFragment addToWaitlistFragment = this.fragment;
        // A null result shows no toast and leaves the activity open.
        if (result != null) {
            addToWaitlistFragment.showToast(result.getMessage());
            if (!result.hasFailed()) {
                addToWaitlistFragment.getActivity().finish();
            }
        }
    }
}
